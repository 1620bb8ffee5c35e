package dev.quasania;

/** Per-crafting-menu "dice" seed and the roll method, injected onto CraftingMenu. */
public interface ChaoticSession {
    /**
     * Fixed until the next roll, so identical grids keep repeating the same result.
     */
    long quasaNia$getSessionSeed();

    /** Roll a brand-new session seed — called each time the crafting table is opened. */
    void quasaNia$rollNewSession();
}
