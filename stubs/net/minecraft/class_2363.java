// Stand-in for Minecraft 1.21.1: AbstractFurnaceBlock (class_2363), facing and lit.
package net.minecraft;

/**
 * Unlike the game's, no block entity here.
 */
public class class_2363 extends class_2248 {
    public class_2363(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12548, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, class_2741.field_12548);
    }
}
