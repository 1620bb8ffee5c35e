package net.minecraft;

/** Stand-in for Minecraft's ItemStack, not served here. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    private final class_1792 item;
    private int count = 1;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }

    /**
     * Raw count even when empty, unlike Minecraft, which then returns 0.
     */
    public int method_7947() { return count; }

    public void method_7939(int count) { this.count = count; }

    public int method_7914() { return item.maxStackSize; }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }

    @Override
    public String toString() { return (method_7960() ? 0 : count) + " " + class_7923.field_41178.method_10221(item); }
}
