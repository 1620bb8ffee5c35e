package net.minecraft;

/** Stand-in for Minecraft's server player, not served here: messages go out through its connection. */
public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();

    public class_3222(class_3218 level) { super(level); }

    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.method_14364((overlay ? "overlay: " : "chat: ") + message.text());
    }
}
