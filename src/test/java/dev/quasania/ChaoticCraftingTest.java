/*
 * Rolls ChaoticRecipes.craft over thousands of seeds to check its item pool, its counts and how it
 * reacts to slot order and stack counts, then drives crafting menus and checks their results and
 * the packets sent to the player. A table is expected to roll a fresh nonzero seed on each opening
 * and to show craft(seed, grid) until it is reopened. The player's 2x2 grid is expected to keep
 * the plain empty result.
 */
package dev.quasania;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ChaoticCraftingTest {
    private static final class_1792 LOG = class_1802.field_8583;
    private static final class_1792 STICK = class_1802.field_8600;
    private static final class_1799 EMPTY = class_1799.field_8037;
    private final class_3218 level = new class_3218();
    private final class_3222 player = new class_3222(level);
    /**
     * Everything sent to the player, in order; JUnit builds a new instance for each test method,
     * so this list starts empty in every test.
     */
    private final List<Object> sent = player.field_13987.sent;

    /**
     * Slot i gets one of items[i] and the remaining slots stay empty, so grid() holds no items.
     */
    private static class_8566 grid(class_1792... items) {
        class_8566 grid = new class_8566(new class_1703(0), 9);
        for (int slot = 0; slot < items.length; slot++) {
            grid.method_5447(slot, new class_1799(items[slot]));
        }
        return grid;
    }

    private class_1714 open(class_1657 owner) {
        return new class_1714(1, new class_1661(owner), new class_3914(level));
    }

    /**
     * class_1714 does not declare ChaoticSession, so without a load-time change to that class this
     * cast throws ClassCastException.
     */
    private static long seed(class_1714 table) {
        return ((ChaoticSession) table).quasaNia$getSessionSeed();
    }

    @Test
    void rollsComeFromThePoolInTheirCountsAndChangeWithTheGrid() {
        class_8566 counted = grid(LOG, STICK);
        counted.method_5438(1).method_7939(2);
        Set<class_2960> results = new HashSet<>();
        int largestCount = 0;
        int unchanged = 0;
        for (long seed = 0; seed < 5000; seed++) {
            class_1799 result = ChaoticRecipes.craft(seed, grid(LOG, STICK));
            results.add(class_7923.field_41178.method_10221(result.method_7909()));
            int count = result.method_7947();
            // Block items may come 1 to 16 at a time and any other item only singly, even an ender
            // pearl whose limit is 16.
            assertTrue(count >= 1 && count <= (result.method_7909() instanceof class_1747 ? 16 : 1));
            largestCount = Math.max(largestCount, count);
            // Stacks are compared by toString, that is count and id, because class_1799 defines no
            // equals.
            unchanged += result.toString().equals(ChaoticRecipes.craft(seed, grid(STICK, LOG)).toString()) ? 1 : 0;
            unchanged += result.toString().equals(ChaoticRecipes.craft(seed, counted).toString()) ? 1 : 0;
        }
        // Each seed adds 0 to 2 matches, at most 10000 in all; under 2500 means slot order and the
        // stick count usually change the result, and some roll must reach 16.
        assertTrue(largestCount == 16 && unchanged < 2500, largestCount + " " + unchanged);
        Set<class_2960> expected = new HashSet<>();
        class_7923.field_41178.forEach(item -> expected.add(class_7923.field_41178.method_10221(item)));
        // Unnamed registrations such as iron_shovel and stone_bricks must also appear, while these
        // five never may.
        List.of("air", "apple", "command_block", "barrier", "pig_spawn_egg").forEach(path -> expected.remove(new class_2960("minecraft", path)));
        assertEquals(expected, results);
        assertFalse(ChaoticRecipes.hasInput(grid()));
        assertSame(EMPTY, ChaoticRecipes.craft(7, grid()));
    }

    @Test
    void loaderStartsTheMod() throws ReflectiveOperationException {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        // MODS is filled only by premain, so this passes only when the JVM starts with Loader as a
        // Java agent; System.err is restored before the assertion.
        Loader.runMainEntrypoints();
        System.setErr(err);
        assertTrue(log.toString().contains("Chaotic Crafting loaded."), log::toString);
    }

    @Test
    void openingRollsASeedAndTellsTheServerPlayer() {
        long first = seed(open(player));
        assertTrue(first != 0 && first != seed(open(player)));
        assertEquals("overlay: §6The crafting table rewrote every recipe.", sent.get(0));
        assertNotEquals(0, seed(open(new class_1657(level))));
    }

    @Test
    void tableGridIsScrambledUntilReopened() {
        class_1714 table = open(player);
        table.grid.method_5447(0, new class_1799(LOG));
        class_1799 result = table.result.method_5438(0);
        assertEquals(ChaoticRecipes.craft(seed(table), table.grid).toString(), result.toString());
        assertSame(result, table.trackedSlots.get(0));
        // Revision 2 on a fresh menu, whose counter starts at 0, means this single slot change
        // advanced the counter twice.
        assertEquals(new class_2653(1, 2, 0, result), sent.get(sent.size() - 1));
        table.grid.method_5447(0, new class_1799(LOG));
        // Identical grid contents give the identical result under the same seed.
        assertEquals(result.toString(), table.result.method_5438(0).toString());
        class_1714 reopened = open(player);
        reopened.grid.method_5447(0, new class_1799(LOG));
        assertNotEquals(seed(table), seed(reopened));
        assertEquals(ChaoticRecipes.craft(seed(reopened), reopened.grid).toString(), reopened.result.method_5438(0).toString());
    }

    @Test
    void playerGridAndEmptyTableGridKeepVanilla() {
        class_1723 inventory = new class_1723(player);
        inventory.grid.method_5447(0, new class_1799(LOG));
        // Exactly one packet and no overlay: the player menu keeps the plain empty result.
        assertEquals(List.of(new class_2653(0, 1, 0, EMPTY)), sent);
        assertSame(EMPTY, inventory.result.method_5438(0));
        class_1714 table = open(player);
        table.grid.method_5447(0, new class_1799(LOG));
        sent.clear();
        table.grid.method_5447(0, EMPTY);
        assertEquals(List.of(new class_2653(1, 3, 0, EMPTY)), sent);
        assertSame(EMPTY, table.result.method_5438(0));
    }
}
