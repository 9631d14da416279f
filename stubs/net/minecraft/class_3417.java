// Stand-in for Minecraft 1.21.1: SoundEvents (class_3417); a sound is its id here.
package net.minecraft;

public final class class_3417 {
    public static final String field_15126 = "item.bucket.fill";
    public static final String field_14834 = "block.lever.click";
    public static final String field_14978 = "block.cooking.finish";
    public static final String field_15237 = "block.water.ambient";
}
