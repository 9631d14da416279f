// Stand-in for Minecraft 1.21.1: StateManager (class_2689), which builds every state of a block from its properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S> {
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S firstState;

    class_2689(class_2690<O, S> builder, Function<Map<class_2769<?>, Comparable<?>>, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combinations = List.of(Map.of());
        for (class_2769<?> property : builder.properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.values) {
                    Map<class_2769<?>, Comparable<?>> values = new HashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        for (Map<class_2769<?>, Comparable<?>> values : combinations) {
            this.states.put(values, factory.apply(Map.copyOf(values)));
        }
        this.firstState = this.states.get(combinations.get(0));
    }

    public S method_11664() {
        return this.firstState;
    }

    S get(Map<class_2769<?>, Comparable<?>> values) {
        return this.states.get(values);
    }

    public static class class_2690<O, S> {
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Nothing is checked here, so a repeated property is simply added again, unlike
            // Minecraft's builder, which throws on a duplicate property name.
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
