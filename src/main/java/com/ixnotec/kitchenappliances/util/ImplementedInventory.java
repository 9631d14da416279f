/*
 * Provides a class_1263 backed by one class_2371 list: implementors supply only getItems(), and
 * every slot operation reads or writes that list. The static method of wraps an existing list in a
 * lambda, and ofSize creates one filled with field_8037. method_5431 does nothing by default, so
 * anything that must react to changes overrides it. method_5443 always returns true.
 */
package com.ixnotec.kitchenappliances.util;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public interface ImplementedInventory extends class_1263 {
    /**
     * This is the only abstract method, which is why of can return a lambda.
     */
    class_2371<class_1799> getItems();

    static ImplementedInventory of(class_2371<class_1799> items) {
        return () -> items;
    }

    static ImplementedInventory ofSize(int size) {
        // The list length fixes the inventory size; valid slots run 0 to size - 1.
        return of(class_2371.method_10213(size, class_1799.field_8037));
    }

    default int method_5439() {
        return getItems().size();
    }

    default boolean method_5442() {
        for (class_1799 stack : getItems()) {
            if (!stack.method_7960()) {
                return false;
            }
        }

        return true;
    }

    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    /**
     * method_5431 fires only when the removal yields a stack for which method_7960 is false.
     */
    default class_1799 method_5434(int slot, int count) {
        class_1799 result = class_1262.method_5430(getItems(), slot, count);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    default class_1799 method_5441(int slot) {
        class_1799 result = class_1262.method_5428(getItems(), slot);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    /**
     * The stack is stored first, then its count is capped at method_7914 in place. Because the
     * list holds the same object, the stored stack is capped too. Example: a count of 80 with a
     * limit of 64 becomes 64.
     */
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
        if (stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914());
        }
        method_5431();
    }

    /**
     * Unlike the other writers, this one does not call method_5431.
     */
    default void method_5448() {
        getItems().clear();
    }

    default void method_5431() {
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }
}
