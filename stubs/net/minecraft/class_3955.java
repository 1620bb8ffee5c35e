package net.minecraft;

/** Stand-in for Minecraft's crafting recipe, not served here. */
public interface class_3955 { }
