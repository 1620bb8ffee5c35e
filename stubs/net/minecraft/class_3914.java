package net.minecraft;

/** Stand-in for Minecraft's menu access, not served here: hands over the level. */
public record class_3914(class_3218 level) { }
