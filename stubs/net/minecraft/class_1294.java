// Stand-in for Minecraft 1.21.1: StatusEffects (class_1294); an effect is its id here.
package net.minecraft;

public final class class_1294 {
    public static final String field_5904 = "speed";
    public static final String field_5898 = "absorption";
    public static final String field_5917 = "haste";
}
