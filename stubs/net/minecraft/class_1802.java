// Stand-in for Minecraft 1.21.1: Items (class_1802), only the items the mod names, registered under their ids.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8046 = food("beef", 3, 1.8F);
    public static final class_1792 field_8176 = food("cooked_beef", 8, 12.8F);
    public static final class_1792 field_8389 = food("porkchop", 3, 1.8F);
    public static final class_1792 field_8261 = food("cooked_porkchop", 8, 12.8F);
    public static final class_1792 field_8726 = food("chicken", 2, 1.2F);
    public static final class_1792 field_8544 = food("cooked_chicken", 6, 7.2F);
    public static final class_1792 field_8748 = food("mutton", 2, 1.2F);
    public static final class_1792 field_8347 = food("cooked_mutton", 6, 9.6F);
    public static final class_1792 field_8504 = food("rabbit", 3, 1.8F);
    public static final class_1792 field_8752 = food("cooked_rabbit", 5, 6.0F);
    public static final class_1792 field_8429 = food("cod", 2, 0.4F);
    public static final class_1792 field_8373 = food("cooked_cod", 5, 6.0F);
    public static final class_1792 field_8209 = food("salmon", 2, 0.4F);
    public static final class_1792 field_8509 = food("cooked_salmon", 6, 9.6F);
    public static final class_1792 field_17532 = register("kelp", new class_1792.class_1793());
    public static final class_1792 field_8551 = food("dried_kelp", 1, 0.6F);
    public static final class_1792 field_8279 = food("apple", 4, 2.4F);
    public static final class_1792 field_8463 = food("golden_apple", 4, 9.6F);
    public static final class_1792 field_8367 = food("enchanted_golden_apple", 4, 9.6F);
    public static final class_1792 field_16998 = food("sweet_berries", 2, 0.4F);
    public static final class_1792 field_28659 = food("glow_berries", 2, 0.4F);
    public static final class_1792 field_8497 = food("melon_slice", 2, 1.2F);
    public static final class_1792 field_8233 = food("chorus_fruit", 4, 2.4F);
    public static final class_1792 field_8179 = food("carrot", 3, 3.6F);
    public static final class_1792 field_8567 = food("potato", 1, 0.6F);
    public static final class_1792 field_8186 = food("beetroot", 1, 1.2F);
    /**
     * Plain items here; in the game both mushrooms and kelp are block items that place their
     * blocks.
     */
    public static final class_1792 field_17516 = register("brown_mushroom", new class_1792.class_1793());
    public static final class_1792 field_17517 = register("red_mushroom", new class_1792.class_1793());
    public static final class_1792 field_8803 = register("egg", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8550 = register("bucket", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8360 = register("written_book", new class_1792.class_1793().method_7889(16));

    private class_1802() {
    }

    /**
     * Every food here gets can-always-eat false, a 1.6-second eat time and no effects, so golden
     * apples and chorus fruit lose the game's always-edible flag, raw chicken and the golden
     * apples lose their effects, and dried kelp eats slower.
     */
    private static class_1792 food(String id, int nutrition, float saturation) {
        return register(id, new class_1792.class_1793().method_19265(new class_4174(nutrition, saturation, false, 1.6F, Optional.empty(), List.of())));
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.of(class_7924.field_41197).register(class_2960.method_60655("minecraft", id), new class_1792(settings));
    }
}
