package dev.quasania;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8566;

/**
 * Builds the pool of possible crafting results and picks one from it for every grid, seeded by the
 * crafting table's session seed and the grid contents.
 */
public final class ChaoticRecipes {

    /**
     * Duplicates are kept. A curated item that also passes isAllowed is added twice, so it is
     * twice as likely to be rolled.
     */
    private static final List<class_1792> POOL = new ArrayList<>();

    private ChaoticRecipes() { }

    /** Build the pool once from the curated entries plus the allowed items of the item registry. */
    public static void bootstrap() {
        // Also called on every craft(). This guard keeps repeat calls from growing the pool. An
        // empty pool means it has not been built yet.
        if (!POOL.isEmpty()) return; // already built

        // Curated entries
        add(class_1802.field_8091, class_1802.field_8528, class_1802.field_8371, class_1802.field_8845, class_1802.field_8802, class_1802.field_22022);
        add(class_1802.field_8647, class_1802.field_8387, class_1802.field_8403, class_1802.field_8335, class_1802.field_8377, class_1802.field_22024);
        add(class_1802.field_8406, class_1802.field_8062, class_1802.field_8475, class_1802.field_8825, class_1802.field_8556, class_1802.field_22025);
        add(class_1802.field_8102, class_1802.field_8399, class_1802.field_8255, class_1802.field_8547, class_1802.field_49814);

        add(class_1802.field_8743, class_1802.field_8058, class_1802.field_22029, class_1802.field_8753);

        add(class_1802.field_8831, class_1802.field_20412, class_1802.field_8118, class_1802.field_8583, class_1802.field_20391, class_1802.field_8858, class_1802.field_8110);

        add(class_1802.field_8626, class_1802.field_8281, class_1802.field_8603, class_1802.field_8773, class_1802.field_8494, class_1802.field_8733);

        add(class_1802.field_8328, class_1802.field_20399, class_1802.field_8280, class_1802.field_20390, class_1802.field_17528, class_1802.field_17522, class_1802.field_17518);

        add(class_1802.field_8465, class_1802.field_8732, class_1802.field_8106, class_1802.field_8542, class_1802.field_8535, class_1802.field_8782);

        add(class_1802.field_8477, class_1802.field_8687, class_1802.field_22020, class_1802.field_8463, class_1802.field_8367);
        add(class_1802.field_8229, class_1802.field_8176, class_1802.field_8634, class_1802.field_8894, class_1802.field_8600, class_1802.field_8713);

        // Then every allowed vanilla item from the registry.
        for (class_1792 item : class_7923.field_41178) {
            // Curated entries skip this filter. Registry items must pass it.
            if (isAllowed(item)) POOL.add(item);
        }
        if (POOL.isEmpty()) {
            // Should never happen (the curated set always has entries), but keep crafting working.
            POOL.add(class_1802.field_8831);
            POOL.add(class_1802.field_8091);
        }
        QuasaNiaMod.LOGGER.info("Chaotic Crafting pooled {} possible results.", POOL.size());
    }

    /** True if at least one crafting-grid slot holds something (so we should replace the output). */
    public static boolean hasInput(class_8566 grid) {
        for (int i = 0; i < grid.method_5439(); i++) {
            if (!grid.method_5438(i).method_7960()) return true;
        }
        return false;
    }

    /**
     * Deterministic "dice roll": the result is a function of the table's session seed and the
     * current grid. Same grid -> same result while the table stays open; any add/remove/move changes
     * the hash, so the result re-randomizes.
     */
    public static class_1799 craft(long sessionSeed, class_8566 grid) {
        bootstrap();
        // An empty grid or an empty pool gives the empty stack constant instead of a pooled item.
        if (!hasInput(grid) || POOL.isEmpty()) return class_1799.field_8037;

        // The same seed and grid always build the same Random, so the result stays stable while
        // the grid is unchanged.
        Random random = new Random(sessionSeed ^ hashGrid(grid));
        // Draw order matters: first the item pick, then the float, then the count. Reordering them
        // changes every result for a given seed and grid.
        class_1792 item = POOL.get(random.nextInt(POOL.size()));
        class_1799 stack = new class_1799(item);
        int maxStack = Math.min(64, stack.method_7914());
        // Block items sometimes come as a small stack instead of a single item.
        if (item instanceof class_1747 && maxStack > 1 && random.nextFloat() < 0.45F) {
            // The count is 1..min(16, maxStack). For example, 1 to 16 when maxStack is 64, and 1
            // to 8 when it is 8. Items with a stack size of 1 stay at 1.
            stack.method_7939(1 + random.nextInt(Math.min(16, maxStack)));
        }
        return stack;
    }

    /** Content hash of the grid: slot index, item id and count of every non-empty slot. */
    private static long hashGrid(class_8566 grid) {
        long h = -7046029254386353131L; // 64-bit FNV offset basis
        for (int i = 0; i < grid.method_5439(); i++) {
            class_1799 s = grid.method_5438(i);
            // The index is mixed in even for empty slots. Moving an item to another slot changes
            // the hash, as adding or removing one does.
            h = 31L * h + i * 131L;
            if (!s.method_7960()) {
                class_2960 id = class_7923.field_41178.method_10221(s.method_7909());
                // A null id contributes 0, so such an item hashes only by its slot and count.
                h = 31L * h + (id == null ? 0 : id.hashCode());
                // The count is mixed in, so putting one more item in a slot re-rolls the result.
                h = 31L * h + s.method_7947();
            }
        }
        return h;
    }

    private static void add(class_1792... items) {
        for (class_1792 it : items) {
            if (it != null && it != class_1802.field_8162) POOL.add(it);
        }
    }

    /**
     * Registry filter: only vanilla items, excluding technical, creative-only or unobtainable ones
     * (command blocks, structure blocks, spawners, barriers, spawn eggs, the knowledge/written book,
     * debug stick, bedrock…), and of the rest only block items, tools and armor.
     */
    private static boolean isAllowed(class_1792 item) {
        if (item == null || item == class_1802.field_8162) return false;
        class_2960 id = class_7923.field_41178.method_10221(item);
        // Only the "minecraft" namespace passes, so other namespaces' items never enter the pool
        // from the registry.
        if (id == null || !"minecraft".equals(id.method_12836())) return false;
        // Substring tests drop whole families, such as every path containing "spawn_egg". The
        // other names are matched exactly. Exclusions run before the block-item test, so excluded
        // block items stay out.
        String p = id.method_12832();
        // Technical, creative-only or unobtainable items
        if (p.contains("command_block") || p.contains("structure") || p.contains("spawn_egg")
                || p.contains("portal") || p.equals("barrier") || p.equals("light") || p.equals("jigsaw")
                || p.equals("debug_stick") || p.equals("knowledge_book") || p.equals("air")
                || p.equals("bedrock") || p.equals("end_portal_frame") || p.equals("spawner")
                || p.equals("trial_spawner") || p.equals("vault") || p.equals("reinforced_deepslate")
                || p.equals("player_head") || p.equals("written_book") || p.equals("petrified_oak_slab")) return false;
        // Block items, tools and armor
        return item instanceof class_1747
                || p.endsWith("_sword") || p.endsWith("_pickaxe") || p.endsWith("_axe")
                || p.endsWith("_shovel") || p.endsWith("_hoe") || p.endsWith("_helmet")
                || p.endsWith("_chestplate") || p.endsWith("_leggings") || p.endsWith("_boots");
    }
}
