// Stand-in for Minecraft 1.21.1: ItemGroups (class_7706), the keys of the vanilla tabs the mod adds to.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = class_5321.of(class_7924.field_44688, class_2960.method_60655("minecraft", "functional_blocks"));
    public static final class_5321<class_1761> field_41061 = class_5321.of(class_7924.field_44688, class_2960.method_60655("minecraft", "food_and_drinks"));
}
