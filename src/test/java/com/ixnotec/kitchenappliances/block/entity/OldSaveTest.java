/*
 * Reads block entity NBT written for larger inventories, 27 slots for the fridge and 5 for the pot
 * and pan, and follows the surplus that no longer fits. That surplus stays out of the inventory
 * and survives a createNbt/read round trip. It is dropped the first time a player opens the block
 * and never again, and removal drops the rest. Totals and sorted names check that nothing is lost
 * or doubled.
 */
package com.ixnotec.kitchenappliances.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixnotec.kitchenappliances.TestHost;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_1262;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OldSaveTest {
    private static final class_2338 POS = new class_2338(0, 1, 0);
    private static final class_1792 CARROT = class_1802.field_8179;
    private static final class_1792 EGG = class_1802.field_8803;
    private static final class_1792 BEEF = class_1802.field_8046;

    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    private class_2586 place(class_2248 block) {
        world.method_8652(POS.method_10074(), class_2246.field_10340.method_9564(), 3);
        world.method_8652(POS, block.method_9564(), 3);
        // Clears drops so only reading, opening and removing are counted.
        world.drops.clear();
        return world.method_8321(POS);
    }

    /**
     * Pads the list to the given size with empty stacks before writing it.
     */
    private static class_2487 save(int size, List<class_1799> stacks) {
        class_2371<class_1799> list = class_2371.method_10213(size, class_1799.field_8037);
        for (int i = 0; i < stacks.size(); i++) {
            list.set(i, stacks.get(i));
        }
        return class_1262.method_5426(new class_2487(), list, null);
    }

    private static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    private static List<String> names(List<class_1799> stacks) {
        // Sorted item-and-count strings compare contents regardless of slot.
        return stacks.stream().map(s -> s.method_7909() + "x" + s.method_7947()).sorted().toList();
    }

    private static int total(List<class_1799> stacks) {
        return stacks.stream().mapToInt(class_1799::method_7947).sum();
    }

    /**
     * Opening is what spills the surplus.
     */
    private void open() {
        player.useBlock(POS);
        player.closeHandledScreen();
    }

    private static List<class_1799> stacks(int count, int oddSlot, class_1799 odd, class_1799 rest) {
        return IntStream.range(0, count).mapToObj(i -> (i == oddSlot ? odd : rest).method_7972()).toList();
    }

    @Test
    void fridgeOldSaveKeepsWhatFitsDropsRestOnOpenAndAllOnRemoval() {
        class_2586 fridge = place(ModBlocks.FRIDGE.get());
        fridge.read(save(27, stacks(20, 5, stack(EGG, 3), stack(CARROT, 64))), null);

        open();
        // Twenty old stacks, 19 of 64 carrots and 3 eggs in slot 5: the eggs and one carrot stack
        // drop on the first open.
        assertEquals(names(List.of(stack(EGG, 3), stack(CARROT, 64))), names(world.drops));
        open();
        assertEquals(2, world.drops.size());
        // The 18 carrot stacks left, 18 times 64 = 1152 items, stay inside.
        assertEquals(18 * 64, total(((ImplementedInventory) fridge).getItems()));

        world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        // Removal adds those 18 stacks to the two already dropped, 20 in all.
        assertEquals(20, world.drops.size());
    }

    @Test
    void fridgeOverflowBeyondTheOldSizeSurvivesASave() {
        class_2586 fridge = place(ModBlocks.FRIDGE.get());
        fridge.read(save(27, stacks(11, 0, stack(CARROT, 1), stack(EGG, 1))), null);
        // A carrot and ten eggs, one item each; after the round trip the ten egg stacks still drop
        // on opening.
        fridge.read(fridge.createNbt(null), null);
        open();
        assertEquals(10, world.drops.size());
    }

    @Test
    void potAndPanOldSavesKeepWhatFitsAndDropTheRestOnce() {
        // Pot: the two ingredients and the soup stay; the beef and egg, 6 items in two stacks,
        // drop.
        assertOldSave(ModBlocks.COOKING_POT.get(),
                List.of(stack(CARROT, 10), stack(class_1802.field_8567, 10), stack(ModItems.GARDEN_SOUP.get(), 1), stack(BEEF, 5), stack(EGG, 1)),
                List.of(stack(CARROT, 10), stack(class_1802.field_8567, 10), stack(ModItems.GARDEN_SOUP.get(), 1)), 2);
        // Pan: 16 eggs, 3 of field_8389 and the bacon and eggs stay; 8 eggs and 4 carrots, 12
        // items, drop.
        assertOldSave(ModBlocks.SAUCE_PAN.get(),
                List.of(stack(EGG, 8), stack(CARROT, 4), stack(ModItems.BACON_AND_EGGS.get(), 2), stack(class_1802.field_8389, 3), stack(EGG, 16)),
                List.of(stack(EGG, 16), stack(class_1802.field_8389, 3), stack(ModItems.BACON_AND_EGGS.get(), 2)), 2);
        // Three overflow stacks are written past the old five slots and must all come back.
        assertOldSave(ModBlocks.COOKING_POT.get(),
                List.of(stack(CARROT, 60), stack(EGG, 1), stack(EGG, 2), stack(EGG, 3), stack(CARROT, 10)),
                List.of(stack(CARROT, 64), stack(CARROT, 6), class_1799.field_8037), 3);
        // Pan: the eggs fill two slots, 16 and 8, and the three carrot stacks, 8 items, drop.
        assertOldSave(ModBlocks.SAUCE_PAN.get(),
                List.of(stack(EGG, 8), stack(CARROT, 4), stack(CARROT, 3), stack(CARROT, 1), stack(EGG, 16)),
                List.of(stack(EGG, 16), stack(EGG, 8), class_1799.field_8037), 3);
    }

    private void assertOldSave(class_2248 block, List<class_1799> old, List<class_1799> kept, int overflowStacks) {
        class_2586 machine = place(block);
        machine.read(save(5, old), null);
        // The round trip means the surplus must be written out and read back, not just held in
        // memory.
        machine.read(machine.createNbt(null), null);
        assertEquals(names(kept), names(((ImplementedInventory) machine).getItems()));
        open();
        // The first open spills everything not kept, e.g. 27 - 21 = 6 items for the first pot
        // case.
        assertEquals(total(old) - total(kept), total(world.drops));
        open();
        // The second open adds no stacks, so the drop count is still the first open's.
        assertEquals(overflowStacks, world.drops.size());
    }

    @Test
    void removingMixerPanOrPotDropsItsContents() {
        List<class_1799> contents = List.of(stack(BEEF, 2), stack(class_1802.field_17516, 1));
        for (class_2248 block : List.of(ModBlocks.MIXER.get(), ModBlocks.SAUCE_PAN.get(), ModBlocks.COOKING_POT.get())) {
            // No menu is opened, so every stack in drops comes from removal, whether it was kept
            // or surplus.
            place(block).read(save(5, contents), null);
            world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
            assertEquals(names(contents), names(world.drops), block.toString());
        }
    }
}
