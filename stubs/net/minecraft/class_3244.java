package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's server connection, not served here: keeps what it sends, in order. */
public class class_3244 {
    public final List<Object> sent = new ArrayList<>();

    public void method_14364(Object packet) { sent.add(packet); }
}
