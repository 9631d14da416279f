// Stand-in for Minecraft 1.21.1: GameRules (class_1928) with its Key, Type, BooleanRule and Category.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

// Rule types are global; each world holds its own values.
public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new HashMap<>();

    private final Map<class_4313<?>, Object> rules = new HashMap<>();

    public static <T> class_4313<T> register(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (RULE_TYPES.putIfAbsent(key, type) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_4313<T> key) {
        return (T) this.rules.computeIfAbsent(key, k -> RULE_TYPES.get(k).factory.get());
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return get(key).get();
    }

    /**
     * Keys compare by name and category here; the game's keys compare by name only.
     */
    public record class_4313<T>(String name, class_5198 category) {
    }

    public static class class_4314<T> {
        private final Supplier<T> factory;

        public class_4314(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public static class class_4310 {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return this.value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public enum class_5198 {
        field_24094
    }
}
