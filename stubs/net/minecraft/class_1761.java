// Stand-in for Minecraft 1.21.1: ItemGroup (class_1761) with its Builder, EntryCollector, Entries and Row.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7914 entryCollector;

    private class_1761(class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    /**
     * Row and column are ignored here; the game's builder keeps them to place the tab.
     */
    public static class_7913 method_47307(class_7915 row, int column) {
        return new class_7913();
    }

    // Runs the collector as the game does to fill the tab.
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        // The list is rebuilt on every call here; the game fills its stacks once when entries
        // update and returns them.
        this.entryCollector.accept(null, stacks::add);
        return stacks;
    }

    // The tab's title and icon are drawn by the game, which is not stood in.
    public static class class_7913 {
        private class_7914 entryCollector;

        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this.entryCollector);
        }
    }

    // The display context (enabled features, operator tab) is not stood in.
    @FunctionalInterface
    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);
    }

    public enum class_7915 {
        field_41049
    }
}
