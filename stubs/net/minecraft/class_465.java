// Stand-in for Minecraft 1.21.1: HandledScreen (class_465); a renderer stand-in, nothing draws it here.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected int field_2776;
    protected int field_2800;
    protected int field_2792 = 176;
    protected int field_2779 = 166;

    /**
     * The handler, inventory and title are dropped here, unlike Minecraft, which keeps them on the
     * screen.
     */
    protected class_465(T handler, class_1661 inventory, class_2561 title) {
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
