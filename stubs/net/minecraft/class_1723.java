package net.minecraft;

/** Stand-in for Minecraft's player menu (its 2x2 grid), not served here. */
public class class_1723 extends class_1703 {
    public final class_8566 grid = new class_8566(this, 4);
    public final class_1731 result = new class_1731();
    private final class_1657 owner;

    public class_1723(class_1657 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void method_7609(class_8566 grid) { class_1714.method_17399(this, owner.level, owner, grid, result, null); }
}
