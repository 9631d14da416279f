// Stand-in for Minecraft 1.21.1: CampfireBlock (class_3922), lit when placed, seven sixteenths high.
package net.minecraft;

public class class_3922 extends class_2248 {
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 7, 16);

    public class_3922(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12548, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only lit here; Minecraft also adds signal fire, waterlogged and facing.
        builder.method_11667(class_2741.field_12548);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
