package net.minecraft;

/** Stand-in for Minecraft's Identifier, not served here. */
public record class_2960(String method_12836, String method_12832) {
    @Override
    public String toString() { return method_12836 + ":" + method_12832; }
}
