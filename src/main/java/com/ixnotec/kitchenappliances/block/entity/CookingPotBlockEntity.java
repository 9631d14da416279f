/*
 * Runs a heated two-input cooking pot. Each tick it checks HeatSourceUtil against the block state
 * at pos.method_10074() and picks a CookPlan from the two input slots. After 240 uninterrupted
 * ticks it consumes the plan's inputs and adds one result to the output slot. Plans are tried in
 * order: a KitchenRecipeUtil combo from slots 0 and 1, then a protein-plus-vegetable hearty stew,
 * then a single-ingredient cooked result. On load, saved stacks are refitted into the three slots;
 * what does not fit waits in overflowItems, is written after the slots on save, and drops at the
 * pot when a menu is created.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.CookingPotBlock;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.screen.MachineScreenHandler;
import com.ixnotec.kitchenappliances.util.CookingIngredientUtil;
import com.ixnotec.kitchenappliances.util.HeatSourceUtil;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;
import com.ixnotec.kitchenappliances.util.KitchenRecipeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_7225;

public class CookingPotBlockEntity extends class_2586 implements ImplementedInventory, class_3908 {
    private static final int SIZE = 3;
    /**
     * Extra entries in the load list, so it holds SIZE + LEGACY_SIZE = 8 stacks: the three current
     * slots plus up to five older ones or overflow.
     */
    private static final int LEGACY_SIZE = 5;
    private static final int INPUT_A_SLOT = 0;
    private static final int INPUT_B_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * Ticks of continuous heating per output item; cookTime returns to 0 whenever heat or a
     * runnable plan is lost, so interrupted progress is never kept.
     */
    private static final int COOK_TIME_TOTAL = 240;

    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    /**
     * Saved stacks that found no slot on load; they are not part of getItems, so they stay out of
     * the menu and the slot logic until dropOverflowItems spills them.
     */
    private final List<class_1799> overflowItems = new ArrayList<>();
    /**
     * Ticks counted toward COOK_TIME_TOTAL for the current plan; 0 means idle.
     */
    private int cookTime;

    public CookingPotBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COOKING_POT.get(), pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, CookingPotBlockEntity blockEntity) {
        boolean heated = HeatSourceUtil.isHeated(world.method_8320(pos.method_10074()));
        boolean canCook = blockEntity.canCook();
        boolean dirty = false;

        if (heated && canCook) {
            blockEntity.cookTime++;
            dirty = true;
            // Particles appear only on a class_3218 world, at cookTime 10, 20, ... 240, with two
            // spawned each time.
            if (world instanceof class_3218 serverWorld && blockEntity.cookTime % 10 == 0) {
                serverWorld.method_14199(class_2398.field_11241, pos.method_10263() + 0.5D, pos.method_10264() + 0.78D, pos.method_10260() + 0.5D, 2, 0.2D, 0.03D, 0.2D, 0.0D);
            }
            // finishCook looks the plan up again itself; progress then restarts from 0 even if the
            // same plan can run again at once.
            if (blockEntity.cookTime >= COOK_TIME_TOTAL) {
                blockEntity.finishCook();
                blockEntity.cookTime = 0;
                dirty = true;
            }
        } else if (blockEntity.cookTime != 0) {
            blockEntity.cookTime = 0;
            dirty = true;
        }

        // canCook is asked again because finishCook may just have emptied an input or filled the
        // output, and COOKING must match the state after this tick.
        boolean shouldCook = heated && blockEntity.canCook();
        boolean shouldBeFilled = blockEntity.hasVisibleContents();
        // The block state is rewritten, with flag 2, only when COOKING or FILLED differs, so an
        // idle full pot causes no state change each tick.
        if (state.method_11654(CookingPotBlock.COOKING) != shouldCook || state.method_11654(CookingPotBlock.FILLED) != shouldBeFilled) {
            world.method_8652(pos, state.method_11657(CookingPotBlock.COOKING, shouldCook).method_11657(CookingPotBlock.FILLED, shouldBeFilled), 2);
            dirty = true;
        }
        // method_5431 runs at most once per tick, covering progress, finishing and block-state
        // changes together.
        if (dirty) {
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
        // Older saves may hold more slots; anything that no longer fits is kept as overflow.
        class_2371<class_1799> legacyItems = class_2371.method_10213(SIZE + LEGACY_SIZE, class_1799.field_8037);
        // Reading into 3 + 5 slots recovers stacks that older saves stored past index 2, and all overflow
        // appended by method_11007.
        class_1262.method_5429(nbt, legacyItems, registryLookup);

        // Slots and overflow are reset before refilling, so a reload never keeps stacks from the
        // previous contents.
        this.items.clear();
        for (int slot = 0; slot < SIZE; slot++) {
            this.items.set(slot, class_1799.field_8037);
        }
        this.overflowItems.clear();

        // Stacks are refitted in index order, so earlier stacks claim slots first. Example: two
        // different ingredients fill slots 0 and 1, and a third different ingredient finds no
        // matching slot and becomes overflow.
        for (class_1799 stack : legacyItems) {
            if (stack.method_7960()) {
                continue;
            }
            // A copy is refitted so legacyItems is left untouched; the remainder is whatever
            // tryInsertFromLegacy could not place.
            class_1799 remainder = tryInsertFromLegacy(stack.method_7972());
            if (!remainder.method_7960()) {
                this.overflowItems.add(remainder);
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // With no overflow, only the plain three-slot list is written.
        if (this.overflowItems.isEmpty()) {
            class_1262.method_5426(nbt, this.items, registryLookup);
            return;
        }

        // Overflow is written after the regular slots so it survives until dropped.
        int totalSize = SIZE + this.overflowItems.size();
        // Example: with 2 overflow stacks the written list has 5 entries, the slots at 0 to 2 and
        // overflow at 3 and 4; on reload they are refitted and may merge into slots freed
        // meanwhile.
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
        return class_2561.method_43471("container.delicious_kitchen_appliances.cooking_pot");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Overflow is spilled before the menu is built, so stacks with no slot reach the world
        // instead of staying in the save.
        dropOverflowItems();
        return new MachineScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // False with no world, or when another block entity now sits at this position; otherwise
        // the player must be within the 64.0 limit of method_5649, measured to the block centre.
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
        // The output slot takes nothing; inputs take only vegetables or raw proteins, the same
        // tests that getActivePlan and legacy loading use.
        if (slot == OUTPUT_SLOT) {
            return false;
        }
        return CookingIngredientUtil.isVegetable(stack) || CookingIngredientUtil.isRawProtein(stack);
    }

    private boolean canCook() {
        return getActivePlan() != null;
    }

    /**
     * True for an empty output, or for a stack of the same item below its method_7914 limit, since
     * each cook adds exactly one item.
     */
    private boolean canAcceptOutput(class_1792 result) {
        class_1799 output = this.items.get(OUTPUT_SLOT);
        if (output.method_7960()) {
            return true;
        }
        return output.method_31574(result) && output.method_7947() < output.method_7914();
    }

    private void finishCook() {
        // The plan is looked up again, so output is produced only if inputs and output room still
        // allow it.
        CookPlan plan = getActivePlan();
        if (plan == null) {
            return;
        }

        decrementSlot(plan.primarySlot());
        // secondarySlot is -1 for single-ingredient plans, which consume only one item.
        if (plan.secondarySlot() >= 0) {
            decrementSlot(plan.secondarySlot());
        }

        class_1799 output = this.items.get(OUTPUT_SLOT);
        if (output.method_7960()) {
            // An empty output gets a new one-item stack; otherwise canAcceptOutput has already
            // ensured the item matches and has room for one more.
            this.items.set(OUTPUT_SLOT, new class_1799(plan.result()));
        } else {
            output.method_7933(1);
        }

        if (this.field_11863 != null) {
            this.field_11863.method_8396(null, this.field_11867, class_3417.field_14978, class_3419.field_15245, 0.45F, 0.95F);
        }
    }

    /**
     * Any non-empty slot counts as filled for the FILLED property, the output slot included.
     */
    private boolean hasVisibleContents() {
        for (class_1799 stack : this.items) {
            if (!stack.method_7960()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first plan that can run, in priority order. A recipe blocked by a full or
     * mismatched output falls through to the next option instead of stopping cooking.
     */
    private CookPlan getActivePlan() {
        class_1792 comboResult = KitchenRecipeUtil.getCookingPotComboResult(this.items.get(INPUT_A_SLOT), this.items.get(INPUT_B_SLOT));
        if (comboResult != null && canAcceptOutput(comboResult)) {
            return new CookPlan(INPUT_A_SLOT, INPUT_B_SLOT, comboResult);
        }

        int proteinSlot = findInputSlot(CookingIngredientUtil::isRawProtein);
        int vegetableSlot = findInputSlot(CookingIngredientUtil::isVegetable);
        // One slot can match both searches; the inequality stops a single stack from serving as
        // both protein and vegetable.
        if (proteinSlot >= 0 && vegetableSlot >= 0 && proteinSlot != vegetableSlot && canAcceptOutput(ModItems.HEARTY_STEW.get())) {
            return new CookPlan(proteinSlot, vegetableSlot, ModItems.HEARTY_STEW.get());
        }

        // Slot 0 is tried before slot 1, so when both hold cookable single items, the one in slot
        // 0 cooks first.
        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            class_1799 stack = this.items.get(slot);
            if (stack.method_7960()) {
                continue;
            }
            class_1792 cooked = CookingIngredientUtil.getCookedResult(stack);
            if (cooked != null && canAcceptOutput(cooked)) {
                return new CookPlan(slot, -1, cooked);
            }
        }
        return null;
    }

    /**
     * Returns the lowest input slot whose non-empty stack passes the predicate, or -1.
     */
    private int findInputSlot(Predicate<class_1799> predicate) {
        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            class_1799 stack = this.items.get(slot);
            if (!stack.method_7960() && predicate.test(stack)) {
                return slot;
            }
        }
        return -1;
    }

    private void decrementSlot(int slot) {
        class_1799 stack = this.items.get(slot);
        if (stack.method_7960()) {
            return;
        }
        stack.method_7934(1);
        if (stack.method_7960()) {
            // An emptied stack is replaced with field_8037, so the list holds the usual empty
            // value instead of a zero-count stack.
            this.items.set(slot, class_1799.field_8037);
        }
    }

    /**
     * Pot results and the eight listed class_1802 items try the output slot first; vegetables and
     * raw proteins then try slot 0 and then slot 1; anything left over is returned.
     */
    private class_1799 tryInsertFromLegacy(class_1799 incoming) {
        if (incoming.method_7960()) {
            return class_1799.field_8037;
        }
        if (isPotOutput(incoming)
                || incoming.method_31574(class_1802.field_8176)
                || incoming.method_31574(class_1802.field_8261)
                || incoming.method_31574(class_1802.field_8544)
                || incoming.method_31574(class_1802.field_8347)
                || incoming.method_31574(class_1802.field_8752)
                || incoming.method_31574(class_1802.field_8373)
                || incoming.method_31574(class_1802.field_8509)
                || incoming.method_31574(class_1802.field_8551)) {
            incoming = tryInsertIntoSlot(incoming, OUTPUT_SLOT);
            if (incoming.method_7960()) {
                return class_1799.field_8037;
            }
        }
        // The remainder from the output attempt is used here, so an item in both groups can split
        // between the output and the inputs.
        if (CookingIngredientUtil.isVegetable(incoming) || CookingIngredientUtil.isRawProtein(incoming)) {
            incoming = tryInsertIntoSlot(incoming, INPUT_A_SLOT);
            incoming = tryInsertIntoSlot(incoming, INPUT_B_SLOT);
        }
        return incoming;
    }

    private boolean isPotOutput(class_1799 stack) {
        return stack.method_31574(ModItems.HEARTY_STEW.get())
                || stack.method_31574(ModItems.GARDEN_SOUP.get())
                || stack.method_31574(ModItems.MUSHROOM_SOUP.get())
                || stack.method_31574(ModItems.FISH_CHOWDER.get());
    }

    /**
     * Mutates incoming: an empty target takes a full copy and incoming's count is set to 0; a
     * matching target gains up to min(method_7914, method_5444) minus its count. Example: target
     * 60 with limit 64 and incoming 10 moves 4 and returns incoming with 6.
     */
    private class_1799 tryInsertIntoSlot(class_1799 incoming, int slot) {
        if (incoming.method_7960()) {
            return class_1799.field_8037;
        }
        class_1799 target = this.items.get(slot);
        if (target.method_7960()) {
            this.items.set(slot, incoming.method_7972());
            incoming.method_7939(0);
            return class_1799.field_8037;
        }
        // A stack that doesn't match is returned unchanged.
        if (!class_1799.method_31577(target, incoming)) {
            return incoming;
        }

        int maxToAdd = Math.min(target.method_7914(), method_5444()) - target.method_7947();
        if (maxToAdd <= 0) {
            return incoming;
        }
        int amount = Math.min(maxToAdd, incoming.method_7947());
        target.method_7933(amount);
        incoming.method_7934(amount);
        return incoming;
    }

    private void dropOverflowItems() {
        // Nothing happens with no overflow, no world, or when field_9236 is set.
        if (this.overflowItems.isEmpty() || this.field_11863 == null || this.field_11863.field_9236) {
            return;
        }

        for (class_1799 overflowStack : this.overflowItems) {
            class_1264.method_5449(this.field_11863, this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.6D, this.field_11867.method_10260() + 0.5D, overflowStack);
        }
        // Clearing and flagging the change keeps the next save from writing the dropped stacks
        // again.
        this.overflowItems.clear();
        method_5431();
    }

    /**
     * secondarySlot -1 marks a plan that consumes only primarySlot.
     */
    private record CookPlan(int primarySlot, int secondarySlot, class_1792 result) {
    }
}
