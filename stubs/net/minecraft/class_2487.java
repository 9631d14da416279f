// Stand-in for Minecraft 1.21.1: NbtCompound (class_2487), a map of named values; nested compounds are copied deeply.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public boolean method_10545(String key) {
        return this.entries.containsKey(key);
    }

    public class_2487 method_10562(String key) {
        return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    /**
     * Any Object is stored as is, unlike Minecraft, whose put takes an NBT element; copy() then
     * shares such values instead of copying them.
     */
    public void method_10566(String key, Object value) {
        this.entries.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        this.entries.put(key, value);
    }

    public boolean method_10577(String key) {
        return this.entries.get(key) instanceof Boolean value && value;
    }

    Object get(String key) {
        return this.entries.get(key);
    }

    boolean isEmpty() {
        return this.entries.isEmpty();
    }

    class_2487 copy() {
        class_2487 copy = new class_2487();
        this.entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2487 compound ? compound.copy() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 compound && this.entries.equals(compound.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }
}
