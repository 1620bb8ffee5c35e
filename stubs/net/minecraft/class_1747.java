package net.minecraft;

/** Stand-in for Minecraft's BlockItem, not served here. */
public class class_1747 extends class_1792 {
    public class_1747() { super(64); }
}
