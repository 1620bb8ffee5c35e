package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's crafting grid, not served here: tells its menu of each change. */
public class class_8566 {
    private final class_1703 menu;
    private final class_1799[] stacks;

    public class_8566(class_1703 menu, int size) {
        this.menu = menu;
        this.stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() { return stacks.length; }

    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
        menu.method_7609(this);
    }
}
