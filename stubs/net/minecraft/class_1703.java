package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's menu, not served here. */
public class class_1703 {
    public final int field_7763;
    public final Map<Integer, class_1799> trackedSlots = new HashMap<>();
    private int revision;

    public class_1703(int syncId) { this.field_7763 = syncId; }

    public void method_34245(int slot, class_1799 stack) { trackedSlots.put(slot, stack); }

    public int method_37422() { return ++revision; }

    /**
     * Empty here; Minecraft's version sends content updates.
     */
    public void method_7609(class_8566 grid) { }
}
