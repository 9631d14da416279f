/*
 * Confirms that the entrypoints, run once through TestHost, leave the mod's blocks, items, block
 * entity types, menu type and creative tab in the global registries under the
 * delicious_kitchen_appliances namespace.
 */
package com.ixnotec.kitchenappliances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotec.kitchenappliances.block.FridgeBlock;
import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class LoadTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("delicious_kitchen_appliances", path);
    }

    @Test
    void onInitializeRegistersEverything() {
        TestHost.start();

        // The fridge must be registered both as a FridgeBlock and as a class_1747 item under the
        // same path.
        assertInstanceOf(FridgeBlock.class, class_2378.of(class_7924.field_41254).get(id("fridge")));
        assertInstanceOf(class_1747.class, class_2378.of(class_7924.field_41197).get(id("fridge")));
        for (String meal : List.of("fruit_cocktail", "berry_fizz", "melon_splash", "chorus_twist", "hearty_stew", "garden_soup",
                "mushroom_soup", "fish_chowder", "spiegelei", "bacon_and_eggs", "steak_and_eggs", "mushroom_omelette")) {
            class_1792 item = class_2378.of(class_7924.field_41197).get(id(meal));
            // Each meal must carry the field_50075 component; the meal name is the failure
            // message, so a failure names the entry.
            assertTrue(new class_1799(item).method_57826(class_9334.field_50075), meal);
        }
        // The twelve meals listed above must match the length of the array ModItems exposes.
        assertEquals(12, ModItems.kitchenMealItems().length);
        for (String type : List.of("fridge", "cooking_pot", "sauce_pan", "mixer")) {
            assertNotNull(class_2378.of(class_7924.field_41255).get(id(type)), type);
        }
        assertNotNull(class_2378.of(class_7924.field_41207).get(id("machine_3_slot")));
        assertNotNull(class_2378.of(class_7924.field_44688).get(id("kitchen")));
    }
}
