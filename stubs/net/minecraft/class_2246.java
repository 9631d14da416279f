// Stand-in for Minecraft 1.21.1: Blocks (class_2246): air, stone for floors and walls, and the heat sources.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_17350 = new class_3922(class_4970.class_2251.method_9637());
    public static final class_2248 field_23860 = new class_3922(class_4970.class_2251.method_9637());
    public static final class_2248 field_10181 = new class_2363(class_4970.class_2251.method_9637());
    /**
     * Plain blocks here; the game gives these heat sources their own block classes and behaviour.
     */
    public static final class_2248 field_10036 = new class_2248(class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_22089 = new class_2248(class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10164 = new class_2248(class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10092 = new class_2248(class_4970.class_2251.method_9637());

    private class_2246() {
    }
}
