package net.minecraft;

/** Stand-in for Minecraft's Items, not served here: the items the mod names, and a few it does not. */
public final class class_1802 {
    /**
     * Only the items listed here are registered, in this order; Minecraft's Items registers every
     * item in the game.
     */
    public static final class_1792 field_8162 = item("air", 64);
    public static final class_1792 field_8091 = tool("wooden_sword"), field_8528 = tool("stone_sword"), field_8371 = tool("iron_sword"),
        field_8845 = tool("golden_sword"), field_8802 = tool("diamond_sword"), field_22022 = tool("netherite_sword"),
        field_8647 = tool("wooden_pickaxe"), field_8387 = tool("stone_pickaxe"), field_8403 = tool("iron_pickaxe"),
        field_8335 = tool("golden_pickaxe"), field_8377 = tool("diamond_pickaxe"), field_22024 = tool("netherite_pickaxe"),
        field_8406 = tool("wooden_axe"), field_8062 = tool("stone_axe"), field_8475 = tool("iron_axe"), field_8825 = tool("golden_axe"),
        field_8556 = tool("diamond_axe"), field_22025 = tool("netherite_axe"), field_8102 = tool("bow"), field_8399 = tool("crossbow"),
        field_8255 = tool("shield"), field_8547 = tool("trident"), field_49814 = tool("mace"), field_8743 = tool("iron_helmet"),
        field_8058 = tool("diamond_chestplate"), field_22029 = tool("netherite_leggings"), field_8753 = tool("golden_boots");
    public static final class_1792 field_8831 = block("dirt"), field_20412 = block("cobblestone"), field_8118 = block("oak_planks"),
        field_8583 = block("oak_log"), field_20391 = block("stone"), field_8858 = block("sand"), field_8110 = block("gravel"),
        field_8626 = block("tnt"), field_8281 = block("obsidian"), field_8603 = block("diamond_block"), field_8773 = block("iron_block"),
        field_8494 = block("gold_block"), field_8733 = block("emerald_block"), field_8328 = block("netherrack"), field_20399 = block("end_stone"),
        field_8280 = block("glass"), field_20390 = block("bricks"), field_17528 = block("hay_block"), field_17522 = block("melon"),
        field_17518 = block("pumpkin"), field_8465 = block("crafting_table"), field_8732 = block("furnace"), field_8106 = block("chest"),
        field_8542 = block("bedrock"), field_8535 = block("sponge"), field_8782 = block("anvil");
    public static final class_1792 field_8477 = item("diamond", 64), field_8687 = item("emerald", 64),
        field_22020 = item("netherite_ingot", 64), field_8463 = item("golden_apple", 64),
        field_8367 = item("enchanted_golden_apple", 64), field_8229 = item("bread", 64),
        field_8176 = item("cooked_beef", 64), field_8894 = item("blaze_rod", 64), field_8600 = item("stick", 64),
        field_8713 = item("coal", 64), field_8634 = item("ender_pearl", 16);

    static {
        tool("iron_shovel"); block("stone_bricks"); item("apple", 64);
        block("command_block"); block("barrier"); item("pig_spawn_egg", 64);
    }

    private static class_1792 tool(String path) {
        return item(path, 1);
    }

    private static class_1792 item(String path, int maxStackSize) {
        return class_7923.field_41178.register(path, new class_1792(maxStackSize));
    }

    private static class_1792 block(String path) {
        return class_7923.field_41178.register(path, new class_1747());
    }
}
