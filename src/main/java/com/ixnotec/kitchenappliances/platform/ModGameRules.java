/*
 * Holds one boolean game rule key, created once through a factory the caller passes to
 * registerFridgeDoorTestMode. The accessor throws IllegalStateException until that has happened,
 * so registration must run before any code reads the key.
 */
package com.ixnotec.kitchenappliances.platform;

import net.minecraft.class_1928;

public final class ModGameRules {
    private static class_1928.class_4313<class_1928.class_4310> fridgeDoorTestMode;

    private ModGameRules() {
    }

    public static void registerFridgeDoorTestMode(BooleanRuleKeyFactory factory) {
        // Repeat calls keep the first key and never call the factory again.
        if (fridgeDoorTestMode != null) {
            return;
        }

        fridgeDoorTestMode = factory.create("dkaFridgeDoorTestMode", class_1928.class_5198.field_24094, false);
    }

    public static class_1928.class_4313<class_1928.class_4310> fridgeDoorTestMode() {
        if (fridgeDoorTestMode == null) {
            throw new IllegalStateException("Fridge door test mode gamerule has not been registered yet");
        }

        return fridgeDoorTestMode;
    }

    /**
     * Supplies the call that actually creates the rule key from a name, a category and a default
     * value. The caller decides how that key is built.
     */
    @FunctionalInterface
    public interface BooleanRuleKeyFactory {
        class_1928.class_4313<class_1928.class_4310> create(String name, class_1928.class_5198 category, boolean defaultValue);
    }
}
