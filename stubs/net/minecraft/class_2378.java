// Stand-in for Minecraft 1.21.1: Registry (class_2378), ids to values in registration order; one per registry key.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new HashMap<>();

    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> of(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>) REGISTRIES.computeIfAbsent(key, k -> new class_2378<>());
    }

    public <V extends T> V register(class_2960 id, V value) {
        if (this.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        this.ids.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null here; the game's item registry is defaulted and gives air instead.
     */
    public T get(class_2960 id) {
        return this.entries.get(id);
    }

    public class_2960 getId(T value) {
        return this.ids.get(value);
    }
}
