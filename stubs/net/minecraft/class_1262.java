// Stand-in for Minecraft 1.21.1: Inventories (class_1262); stacks are saved under "Items" with their "Slot".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    private class_1262() {
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount)
                : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registryLookup) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                class_2487 entry = stacks.get(slot).encode();
                // The slot is written as an int here; Minecraft's Inventories writes it as a byte
                // and masks it with 255 when reading.
                entry.method_10566("Slot", slot);
                items.add(entry);
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registryLookup) {
        if (!(nbt.get("Items") instanceof List<?> items)) {
            return;
        }
        for (Object item : items) {
            class_2487 entry = (class_2487) item;
            int slot = (int) entry.get("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, class_1799.decode(entry));
            }
        }
    }
}
