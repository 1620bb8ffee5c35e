package net.minecraft;

/** Stand-in for Minecraft's crafting-table menu, not served here. */
public class class_1714 extends class_1703 {
    public final class_8566 grid = new class_8566(this, 9);
    public final class_1731 result = new class_1731();
    private final class_1657 player;
    private final class_3914 access;

    public class_1714(int syncId, class_1661 playerInventory, class_3914 access) {
        super(syncId);
        this.player = playerInventory.field_7546;
        this.access = access;
    }

    @Override
    public void method_7609(class_8566 grid) { method_17399(this, access.level(), player, grid, result, null); }

    protected static void method_17399(class_1703 menu, class_3218 level, class_1657 player, class_8566 grid,
                                       class_1731 result, class_8786<class_3955> recipe) {
        // Always empties the result, ignoring grid and recipe; Minecraft's version first looks up
        // a matching crafting recipe.
        result.method_5447(0, class_1799.field_8037);
        menu.method_34245(0, class_1799.field_8037);
        if (player instanceof class_3222 serverPlayer) {
            serverPlayer.field_13987.method_14364(new class_2653(menu.field_7763, menu.method_37422(), 0, class_1799.field_8037));
        }
    }
}
