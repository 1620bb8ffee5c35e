package net.minecraft;

/** Stand-in for Minecraft's Item, not served here. */
public class class_1792 {
    public final int maxStackSize;

    public class_1792(int maxStackSize) { this.maxStackSize = maxStackSize; }
}
