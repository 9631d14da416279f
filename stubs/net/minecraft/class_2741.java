// Stand-in for Minecraft 1.21.1: Properties (class_2741).
package net.minecraft;

import java.util.List;

public final class class_2741 {
    /**
     * Minecraft 1.21.1 makes this a DirectionProperty, not an EnumProperty.
     */
    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing",
            List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
}
