package example;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

/** Example host, a stand-in for the Minecraft server: fills crafting grids with the items given. */
public final class CraftingTableExample {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.runMainEntrypoints();
        List<class_1799> stacks = new ArrayList<>();
        for (String arg : args) {
            // Arguments look like minecraft:stick*3; the appended *1 guarantees a second part, so
            // minecraft:stick alone gets count 1, while minecraft:stick*3 splits into
            // minecraft:stick, 3 and 1 and gets 3.
            String[] idAndCount = (arg + "*1").split("\\*");
            int before = stacks.size();
            for (class_1792 item : class_7923.field_41178) {
                if (class_7923.field_41178.method_10221(item).toString().equals(idAndCount[0])) {
                    stacks.add(new class_1799(item));
                    stacks.get(before).method_7939(Integer.parseInt(idAndCount[1]));
                }
            }
            if (stacks.size() == before) {
                System.out.println("Unknown item " + arg + ", skipped");
            }
        }
        class_3218 level = new class_3218();
        class_3222 player = new class_3222(level);
        for (int syncId = 1; syncId <= 2; syncId++) {
            class_1714 table = new class_1714(syncId, new class_1661(player), new class_3914(level));
            fill(syncId == 1 ? "Crafting table" : "Reopened crafting table", table.grid, table.result, stacks, player.field_13987.sent);
        }
        class_1723 inventory = new class_1723(player);
        fill("Player's 2x2 grid", inventory.grid, inventory.result, stacks, player.field_13987.sent);
    }

    private static void fill(String title, class_8566 grid, class_1731 result, List<class_1799> stacks, List<Object> sent) {
        System.out.println(title + ": result " + result.method_5438(0) + ", sent " + sent);
        sent.clear();
        for (int slot = 0; slot < Math.min(stacks.size(), grid.method_5439()); slot++) {
            grid.method_5447(slot, stacks.get(slot));
            System.out.println("  slot " + slot + " <- " + stacks.get(slot) + ": result " + result.method_5438(0)
                    + ", sent " + sent);
            sent.clear();
        }
    }
}
