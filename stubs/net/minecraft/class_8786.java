package net.minecraft;

/** Stand-in for Minecraft's recipe holder, not served here. */
public class class_8786<T> { }
