/*
 * Keeps an 18-slot store that accepts only stacks carrying class_9334.field_50075. Every 20 world
 * ticks, while field_9236 is false, it passes each stack to FridgeFreshnessUtil.tryFreshen and
 * flags a change if any call returns true. Loading refits up to 45 saved stacks into the 18 slots;
 * rejected or surplus stacks go to overflowItems, are saved after the slots, and drop when a menu
 * is created or dropOverflowItems is called. A viewer count driven by method_5435 and method_5432
 * calls FridgeBlock.setOpen when the first viewer arrives and when the last one leaves.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.FridgeBlock;
import com.ixnotec.kitchenappliances.screen.FridgeScreenHandler;
import com.ixnotec.kitchenappliances.util.FridgeFreshnessUtil;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_7225;
import net.minecraft.class_9334;

public class FridgeBlockEntity extends class_2586 implements ImplementedInventory, class_3908 {
    private static final int SIZE = 18;
    private static final int LEGACY_SIZE = 27;
    /**
     * Freshening runs when world time is a multiple of this, so every fridge checks on the same
     * ticks instead of keeping its own timer.
     */
    private static final int FRESHEN_INTERVAL_TICKS = 20;

    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    private final List<class_1799> overflowItems = new ArrayList<>();
    /**
     * Non-spectator viewers currently counted; it changes only while field_9236 is false.
     */
    private int openViewers;

    public FridgeBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FRIDGE.get(), pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, FridgeBlockEntity blockEntity) {
        // Example: at world time 40 the stacks are checked; from 41 to 59 the method returns at
        // once.
        if (world.field_9236 || world.method_8510() % FRESHEN_INTERVAL_TICKS != 0L) {
            return;
        }

        boolean changed = false;
        // Every slot, empty or not, goes to tryFreshen, and the loop keeps going after the first
        // change.
        for (class_1799 stack : blockEntity.items) {
            if (FridgeFreshnessUtil.tryFreshen(stack)) {
                changed = true;
            }
        }

        if (changed) {
            blockEntity.method_5431();
        }
    }

    @Override
    public class_2371<class_1799> getItems() {
        return this.items;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Older saves may hold more slots or non-food items; those are kept as overflow.
        class_2371<class_1799> legacyItems = class_2371.method_10213(SIZE + LEGACY_SIZE, class_1799.field_8037);
        // The load list is 18 + 27 = 45 entries long.
        class_1262.method_5429(nbt, legacyItems, registryLookup);

        this.items.clear();
        for (int slot = 0; slot < SIZE; slot++) {
            this.items.set(slot, class_1799.field_8037);
        }
        this.overflowItems.clear();

        for (class_1799 legacyStack : legacyItems) {
            if (legacyStack.method_7960()) {
                continue;
            }
            // The slot argument is ignored by method_5437, so 0 serves; a stack without the
            // component becomes overflow in full.
            if (!method_5437(0, legacyStack)) {
                this.overflowItems.add(legacyStack.method_7972());
                continue;
            }

            // A copy is refitted, merging into matching stacks before using empty slots; whatever
            // is left becomes overflow.
            class_1799 remainder = tryInsertIntoItems(legacyStack.method_7972());
            if (!remainder.method_7960()) {
                this.overflowItems.add(remainder);
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        if (this.overflowItems.isEmpty()) {
            class_1262.method_5426(nbt, this.items, registryLookup);
            return;
        }

        // Overflow is written after the regular slots so it survives until dropped.
        int totalSize = SIZE + this.overflowItems.size();
        // Example: with 3 overflow stacks the written list has 21 entries, the slots at 0 to 17
        // and overflow at 18 to 20.
        class_2371<class_1799> combined = class_2371.method_10213(totalSize, class_1799.field_8037);
        for (int i = 0; i < SIZE; i++) {
            combined.set(i, this.items.get(i));
        }
        for (int i = 0; i < this.overflowItems.size(); i++) {
            combined.set(SIZE + i, this.overflowItems.get(i));
        }
        class_1262.method_5426(nbt, combined, registryLookup);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.delicious_kitchen_appliances.fridge");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Overflow is spilled before the menu is built, so stacks that found no slot are not left
        // in the save.
        dropOverflowItems();
        return new FridgeScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // False with no world or a replaced block entity; otherwise the player must be within the
        // 64.0 limit of method_5649, measured to the block centre.
        if (this.field_11863 == null) {
            return false;
        }
        if (this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        }
        return player.method_5649(
                this.field_11867.method_10263() + 0.5D,
                this.field_11867.method_10264() + 0.5D,
                this.field_11867.method_10260() + 0.5D
        ) <= 64.0D;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // The slot is ignored; the same component test filters stacks on load.
        return stack.method_57826(class_9334.field_50075);
    }

    @Override
    public void method_5435(class_1657 player) {
        // Spectators are not counted, and nothing is counted when there is no world or field_9236
        // is set.
        if (player.method_7325() || this.field_11863 == null || this.field_11863.field_9236) {
            return;
        }
        this.openViewers++;
        // setOpen is called only on the move from 0 to 1 viewers, so more viewers never trigger it
        // again.
        if (this.openViewers == 1 && method_11010().method_26204() instanceof FridgeBlock fridgeBlock) {
            fridgeBlock.setOpen(this.field_11863, this.field_11867, true);
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        if (player.method_7325() || this.field_11863 == null || this.field_11863.field_9236) {
            return;
        }
        // Clamped at 0 so an unmatched close can't drive the count negative and keep the next open
        // from reaching 1.
        this.openViewers = Math.max(0, this.openViewers - 1);
        if (this.openViewers == 0 && method_11010().method_26204() instanceof FridgeBlock fridgeBlock) {
            fridgeBlock.setOpen(this.field_11863, this.field_11867, false);
        }
    }

    /**
     * Public, unlike the cooking pot's version; stacks drop at class_243.method_24953 of the
     * position, then the list is cleared and the change flagged so the next save omits them.
     */
    public void dropOverflowItems() {
        if (this.overflowItems.isEmpty() || this.field_11863 == null || this.field_11863.field_9236) {
            return;
        }

        class_243 center = class_243.method_24953(this.field_11867);
        for (class_1799 overflowStack : this.overflowItems) {
            class_1264.method_5449(this.field_11863, center.field_1352, center.field_1351, center.field_1350, overflowStack);
        }
        this.overflowItems.clear();
        method_5431();
    }

    /**
     * Two passes: first non-empty matching slots are topped up in order, then the rest goes into
     * the first empty slot. Example: slot 0 holding 60 of an item with limit 64 and incoming 10
     * leaves slot 0 at 64 and puts 6 into the first empty slot.
     */
    private class_1799 tryInsertIntoItems(class_1799 incoming) {
        if (incoming.method_7960()) {
            return class_1799.field_8037;
        }

        for (int slot = 0; slot < SIZE && !incoming.method_7960(); slot++) {
            class_1799 target = this.items.get(slot);
            if (target.method_7960() || !class_1799.method_31577(target, incoming)) {
                continue;
            }

            int maxToAdd = Math.min(target.method_7914(), method_5444()) - target.method_7947();
            if (maxToAdd <= 0) {
                continue;
            }
            int amount = Math.min(maxToAdd, incoming.method_7947());
            target.method_7933(amount);
            incoming.method_7934(amount);
        }

        // The loop stops once incoming is emptied, so at most one empty slot is filled.
        for (int slot = 0; slot < SIZE && !incoming.method_7960(); slot++) {
            if (this.items.get(slot).method_7960()) {
                this.items.set(slot, incoming.method_7972());
                incoming.method_7939(0);
            }
        }
        return incoming;
    }

    @Override
    public void method_5431() {
        super.method_5431();
    }
}
