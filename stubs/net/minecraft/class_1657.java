package net.minecraft;

/** Stand-in for Minecraft's player, not served here. */
public class class_1657 {
    public final class_3218 level;

    public class_1657(class_3218 level) { this.level = level; }
}
