package net.minecraft;

/** Stand-in for Minecraft's server level, not served here. */
public class class_3218 { }
