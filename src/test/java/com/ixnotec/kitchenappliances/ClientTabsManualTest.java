/*
 * Checks what the entrypoints leave behind after TestHost.start: the translucent render-layer
 * entries, the screen each machine opens, the mod's tab order and the entries added to two vanilla
 * tabs, and the manual handed out on join. Item comparisons all go through paths, so expectations
 * are written as registry paths without a namespace.
 */
package com.ixnotec.kitchenappliances;

import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.item.ModItemGroups;
import com.ixnotec.kitchenappliances.screen.MachineScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7706;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class ClientTabsManualTest {
    private static final List<String> DECOR = List.of("wine_bottle", "soda_pop_bottle", "spirits_bottle", "champagne_bottle",
            "water_bottle", "beer_bottle", "coke_bottle", "normal_glass", "shot_glass", "wine_glass");
    /**
     * Order matters here: the kitchen tab and the field_41061 tab are compared as ordered lists.
     */
    private static final List<String> MEALS = List.of("hearty_stew", "garden_soup", "mushroom_soup", "fish_chowder", "spiegelei",
            "bacon_and_eggs", "steak_and_eggs", "mushroom_omelette", "fruit_cocktail", "berry_fizz", "melon_splash", "chorus_twist");
    private static final List<String> BLOCKS = List.of("fridge", "wall_cabinet", "cooktop", "sink", "cooking_pot", "sauce_pan");

    @Test
    void clientStartBindsMachineScreenAndTranslucentBlocks() {
        TestHost.start();
        List<String> translucent = new ArrayList<>(DECOR);
        translucent.add("mixer");
        var layers = BlockRenderLayerMap.INSTANCE.layers;
        // A set comparison, so registration order is free, but the keys must map to exactly the
        // decor items plus the mixer.
        assertEquals(Set.copyOf(translucent), Set.copyOf(paths(layers.keySet().stream().map(class_1799::new).toList())));
        // assertSame wants the very instance method_23583 returns, not an equal one.
        layers.values().forEach(layer -> assertSame(class_1921.method_23583(), layer));

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        // Each machine gets its own x so no placement overwrites another.
        int x = 0;
        for (var block : List.of(ModBlocks.COOKING_POT, ModBlocks.SAUCE_PAN, ModBlocks.MIXER)) {
            class_2338 pos = new class_2338(x++, 1, 0);
            world.method_8652(pos, block.get().method_9564(), 3);
            player.useBlock(pos);
            assertInstanceOf(MachineScreen.class, player.screen);
        }
    }

    @Test
    void creativeTabsListTheModsEntries() {
        TestHost.start();
        // Expected kitchen order: six blocks, the written book, ten decor items, twelve meals,
        // then the mixer, 30 entries in all.
        List<String> kitchen = new ArrayList<>(BLOCKS);
        kitchen.add("written_book");
        kitchen.addAll(DECOR);
        kitchen.addAll(MEALS);
        kitchen.add("mixer");
        assertEquals(kitchen, paths(ModItemGroups.KITCHEN_GROUP.get().getDisplayStacks()));

        List<class_1799> functional = new ArrayList<>();
        // Calling the invoker runs every listener registered for field_40197 and collects what
        // they add into the list.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional::add);
        kitchen.removeAll(MEALS);
        // Without the meals 30 drops to 18; checking the size as well catches duplicates that the
        // set comparison would hide.
        assertEquals(18, functional.size());
        assertEquals(Set.copyOf(kitchen), Set.copyOf(paths(functional)));

        List<class_1799> food = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).invoker().modifyEntries(food::add);
        assertEquals(MEALS, paths(food));
    }

    @Test
    void onlyAPlayersFirstJoinGivesTheManual() {
        TestHost.start();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        join(player);
        join(player);
        // After two joins slot 0 must hold one stack carrying field_49606, with count 1.
        class_1799 manual = player.method_31548().method_5438(0);
        assertTrue(manual.method_57826(class_9334.field_49606));
        assertEquals(1, manual.method_7947());

        class_3222 fullPlayer = new class_3222(world);
        // Filling all 36 slots leaves the book nowhere to go, so it must land in world.drops,
        // exactly once.
        for (int slot = 0; slot < 36; slot++) {
            fullPlayer.method_31548().method_5447(slot, new class_1799(class_1802.field_8705));
        }
        join(fullPlayer);
        assertEquals(List.of("written_book"), paths(world.drops));
    }

    private static void join(class_3222 player) {
        // The last two arguments are null, so the join listeners can only use the handler built
        // around the player.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
    }

    /**
     * Looks each stack's item up in the item registry and keeps only its path, preserving input
     * order so callers can compare as lists or as sets.
     */
    private static List<String> paths(List<class_1799> stacks) {
        return stacks.stream().map(stack -> class_2378.of(class_7924.field_41197).getId(stack.method_7909()).method_12832()).toList();
    }
}
