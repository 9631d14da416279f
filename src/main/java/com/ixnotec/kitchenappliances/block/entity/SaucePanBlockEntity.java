/*
 * Runs a three-slot cooker in which two input slots feed one output slot. Each tick, tick checks
 * HeatSourceUtil on the block state at pos.method_10074() and asks getActivePlan for a recipe.
 * While both hold, cookTime climbs to 200, and then finishCook consumes the inputs and adds one
 * result; the same pass keeps the COOKING and FILLED properties in step. Loading routes saved
 * stacks through tryInsertFromLegacy and keeps what doesn't fit in overflowItems. method_11007
 * writes those stacks after the three slots, and createMenu drops them into the world before the
 * menu opens.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.SaucePanBlock;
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

public class SaucePanBlockEntity extends class_2586 implements ImplementedInventory, class_3908 {
    private static final int SIZE = 3;
    /**
     * Together with SIZE this gives a load list of 8 entries.
     */
    private static final int LEGACY_SIZE = 5;
    private static final int INPUT_A_SLOT = 0;
    private static final int INPUT_B_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * Heated ticks per result; with a particle every 8th tick, one cook shows 25 puffs.
     */
    private static final int COOK_TIME_TOTAL = 200;

    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    /**
     * Stacks from a load that fit no slot; they stay here, and are saved after the slots, until
     * createMenu drops them.
     */
    private final List<class_1799> overflowItems = new ArrayList<>();
    /**
     * Progress toward COOK_TIME_TOTAL; it returns to 0 after each result and whenever heat or a
     * plan is lost.
     */
    private int cookTime;

    public SaucePanBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SAUCE_PAN.get(), pos, state);
    }

    /**
     * Advances progress only while heated and a plan exists, then syncs the block state, calling
     * method_5431 at most once per tick.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SaucePanBlockEntity blockEntity) {
        boolean heated = HeatSourceUtil.isHeated(world.method_8320(pos.method_10074()));
        boolean canCook = blockEntity.canCook();
        boolean dirty = false;

        if (heated && canCook) {
            blockEntity.cookTime++;
            dirty = true;
            // Particles only on the server world; because cookTime is incremented first, they
            // appear on ticks 8, 16, … 200.
            if (world instanceof class_3218 serverWorld && blockEntity.cookTime % 8 == 0) {
                serverWorld.method_14199(
                        class_2398.field_11251,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 0.35,
                        pos.method_10260() + 0.5,
                        1,
                        0.1,
                        0.01,
                        0.1,
                        0.0
                );
            }
            // Reaching 200 yields exactly one result, and the reset lets the next item start from
            // 0.
            if (blockEntity.cookTime >= COOK_TIME_TOTAL) {
                blockEntity.finishCook();
                blockEntity.cookTime = 0;
                dirty = true;
            }
        } else if (blockEntity.cookTime != 0) {
            // Partial progress is dropped, e.g. losing heat at 150 restarts the next cook from 0.
            blockEntity.cookTime = 0;
            dirty = true;
        }

        // Re-evaluated after finishCook, because consuming the last input can end the plan within
        // this same tick.
        boolean shouldCook = heated && blockEntity.canCook();
        boolean shouldBeFilled = blockEntity.hasVisibleContents();
        if (state.method_11654(SaucePanBlock.COOKING) != shouldCook
                || state.method_11654(SaucePanBlock.FILLED) != shouldBeFilled) {
            // Written only when a property differs, so unchanged ticks cause no state update; flag
            // 2 is passed to method_8652.
            world.method_8652(
                    pos,
                    state.method_11657(SaucePanBlock.COOKING, shouldCook).method_11657(SaucePanBlock.FILLED, shouldBeFilled),
                    2
            );
            dirty = true;
        }

        if (dirty) {
            blockEntity.method_5431();
        }
    }

    @Override
    public class_2371<class_1799> getItems() {
        return items;
    }

    /**
     * Every load goes through a SIZE + LEGACY_SIZE list, so three-slot and five-slot saves both read,
     * and so does all overflow that method_11007 appended.
     * Each stack, in slot order, is routed by tryInsertFromLegacy, and any remainder becomes
     * overflow.
     */
    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Older saves used a five-slot layout; stacks that no longer fit are kept as overflow.
        class_2371<class_1799> legacyItems = class_2371.method_10213(SIZE + LEGACY_SIZE, class_1799.field_8037);
        class_1262.method_5429(nbt, legacyItems, registryLookup);

        // Slots are emptied first so saved stacks are re-placed by the routing rules rather than
        // by their saved index.
        items.clear();
        for (int slot = 0; slot < SIZE; slot++) {
            items.set(slot, class_1799.field_8037);
        }
        // Cleared so that loading again never duplicates earlier overflow.
        overflowItems.clear();

        for (class_1799 stack : legacyItems) {
            if (stack.method_7960()) {
                continue;
            }
            // A copy is passed because tryInsertIntoSlot shrinks the stack it receives.
            class_1799 remainder = tryInsertFromLegacy(stack.method_7972());
            if (!remainder.method_7960()) {
                overflowItems.add(remainder);
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // With no overflow the plain three-entry list is written.
        if (overflowItems.isEmpty()) {
            class_1262.method_5426(nbt, items, registryLookup);
            return;
        }

        // Overflow follows the slots, e.g. two overflow stacks give five entries, at indices 3 and
        // 4; loading re-routes them instead of reading them by index.
        int totalSize = SIZE + overflowItems.size();
        class_2371<class_1799> combined = class_2371.method_10213(totalSize, class_1799.field_8037);
        for (int i = 0; i < SIZE; i++) {
            combined.set(i, items.get(i));
        }
        for (int i = 0; i < overflowItems.size(); i++) {
            combined.set(SIZE + i, overflowItems.get(i));
        }
        class_1262.method_5426(nbt, combined, registryLookup);
    }

    public class_2561 method_5476() {
        return class_2561.method_43471("container.delicious_kitchen_appliances.sauce_pan");
    }

    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Overflow reaches the world before the menu opens, so those stacks never appear in the
        // screen.
        dropOverflowItems();
        return new MachineScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        if (field_11863 == null) {
            return false;
        }
        if (field_11863.method_8321(field_11867) != this) {
            return false;
        }
        return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5,
                field_11867.method_10260() + 0.5) <= 64.0;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == OUTPUT_SLOT) {
            return false;
        }
        return stack.method_31574(class_1802.field_8803)
                || CookingIngredientUtil.isRawProtein(stack)
                || CookingIngredientUtil.isMushroom(stack);
    }

    private boolean canCook() {
        return getActivePlan() != null;
    }

    /**
     * True for an empty output, or for the same item below its max, e.g. 63 of 64 still accepts
     * the single result finishCook adds.
     */
    private boolean canAcceptOutput(class_1792 result) {
        class_1799 output = items.get(OUTPUT_SLOT);
        if (output.method_7960()) {
            return true;
        }
        return output.method_31574(result) && output.method_7947() < output.method_7914();
    }

    /**
     * Fetches the plan again instead of relying on tick's check, so it does nothing when no plan
     * applies.
     */
    private void finishCook() {
        CookPlan plan = getActivePlan();
        if (plan == null) {
            return;
        }

        decrementSlot(plan.primarySlot());
        if (plan.secondarySlot() >= 0) {
            decrementSlot(plan.secondarySlot());
        }

        // getActivePlan only returns plans that canAcceptOutput allowed, so this slot is empty or
        // a same-item stack with room.
        class_1799 output = items.get(OUTPUT_SLOT);
        if (output.method_7960()) {
            items.set(OUTPUT_SLOT, new class_1799(plan.result()));
        } else {
            output.method_7933(1);
        }

        if (field_11863 != null) {
            field_11863.method_8396(null, field_11867, class_3417.field_14978, class_3419.field_15245, 0.4f, 1.25f);
        }
    }

    /**
     * Includes the output slot, so a pan that only holds results still counts as filled.
     */
    private boolean hasVisibleContents() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Priority order: a combo of both inputs from KitchenRecipeUtil, then field_8803 in either
     * input (slot 0 first), then each input's own cooked result in slot order. A plan whose output
     * is blocked is skipped, so if the output holds another item a later plan matching that item
     * can still run.
     */
    private CookPlan getActivePlan() {
        class_1792 comboResult = KitchenRecipeUtil.getSaucePanComboResult(items.get(INPUT_A_SLOT), items.get(INPUT_B_SLOT));
        if (comboResult != null && canAcceptOutput(comboResult)) {
            return new CookPlan(INPUT_A_SLOT, INPUT_B_SLOT, comboResult);
        }

        int eggSlot = findInputSlot(candidate -> candidate.method_31574(class_1802.field_8803));
        if (eggSlot >= 0 && canAcceptOutput(ModItems.SPIEGELEI.get())) {
            return new CookPlan(eggSlot, -1, ModItems.SPIEGELEI.get());
        }

        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            class_1799 stack = items.get(slot);
            if (stack.method_7960()) {
                continue;
            }
            class_1792 result = CookingIngredientUtil.getCookedResult(stack);
            if (result != null && canAcceptOutput(result)) {
                return new CookPlan(slot, -1, result);
            }
        }
        return null;
    }

    /**
     * Returns the first input slot, 0 before 1, whose non-empty stack passes predicate, or -1 if
     * none does.
     */
    private int findInputSlot(Predicate<class_1799> predicate) {
        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            class_1799 stack = items.get(slot);
            if (!stack.method_7960() && predicate.test(stack)) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Negative slots, such as a plan's -1 secondary, are ignored; a stack emptied here is replaced
     * by field_8037.
     */
    private void decrementSlot(int slot) {
        if (slot < 0) {
            return;
        }
        class_1799 stack = items.get(slot);
        if (stack.method_7960()) {
            return;
        }
        stack.method_7934(1);
        if (stack.method_7960()) {
            items.set(slot, class_1799.field_8037);
        }
    }

    /**
     * Result-type items try the output slot first; ingredients then fill slot 0 and after it slot
     * 1. Whatever is left, including any item in neither group, is returned whole or in part and
     * becomes overflow.
     */
    private class_1799 tryInsertFromLegacy(class_1799 incoming) {
        if (incoming.method_7960()) {
            return class_1799.field_8037;
        }

        if (isPanOutput(incoming)
                || incoming.method_31574(class_1802.field_8176)
                || incoming.method_31574(class_1802.field_8261)
                || incoming.method_31574(class_1802.field_8544)
                || incoming.method_31574(class_1802.field_8347)
                || incoming.method_31574(class_1802.field_8752)
                || incoming.method_31574(class_1802.field_8373)
                || incoming.method_31574(class_1802.field_8509)
                || incoming.method_31574(class_1802.field_8551)) {
            // A stack this rejects falls through to the ingredient check below.
            incoming = tryInsertIntoSlot(incoming, OUTPUT_SLOT);
            if (incoming.method_7960()) {
                return class_1799.field_8037;
            }
        }

        if (incoming.method_31574(class_1802.field_8803)
                || CookingIngredientUtil.isRawProtein(incoming)
                || CookingIngredientUtil.isMushroom(incoming)) {
            incoming = tryInsertIntoSlot(incoming, INPUT_A_SLOT);
            incoming = tryInsertIntoSlot(incoming, INPUT_B_SLOT);
        }
        return incoming;
    }

    private boolean isPanOutput(class_1799 stack) {
        return stack.method_31574(ModItems.SPIEGELEI.get())
                || stack.method_31574(ModItems.BACON_AND_EGGS.get())
                || stack.method_31574(ModItems.STEAK_AND_EGGS.get())
                || stack.method_31574(ModItems.MUSHROOM_OMELETTE.get());
    }

    /**
     * Moves as much as fits into slot and returns the rest, having shrunk incoming by the amount
     * moved.
     */
    private class_1799 tryInsertIntoSlot(class_1799 incoming, int slot) {
        if (incoming.method_7960()) {
            return class_1799.field_8037;
        }

        class_1799 target = items.get(slot);
        if (target.method_7960()) {
            // An empty target takes the whole copy and incoming is set to count 0.
            items.set(slot, incoming.method_7972());
            incoming.method_7939(0);
            return class_1799.field_8037;
        }

        // Non-combinable stacks are returned untouched.
        if (!class_1799.method_31577(target, incoming)) {
            return incoming;
        }

        // Room is the lower of the stack's limit and method_5444 minus the current count, e.g.
        // limit 16 with 10 present leaves 6.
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
        // Skipped when field_11863 is null or its field_9236 is set, so those stacks are kept and
        // stay saved.
        if (overflowItems.isEmpty() || field_11863 == null || field_11863.field_9236) {
            return;
        }

        for (class_1799 overflowStack : overflowItems) {
            class_1264.method_5449(field_11863, field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.4,
                    field_11867.method_10260() + 0.5, overflowStack);
        }
        overflowItems.clear();
        // Marked dirty so the emptied overflow list is saved.
        method_5431();
    }

    /**
     * secondarySlot is -1 for single-input plans, which decrementSlot skips.
     */
    private record CookPlan(int primarySlot, int secondarySlot, class_1792 result) {
    }
}
