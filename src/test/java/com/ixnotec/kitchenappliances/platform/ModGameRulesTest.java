/*
 * Pins how the fridge-door test-mode rule key is handed out: reading it before registration
 * throws, the first registration takes its key from the supplied factory, and later reads return
 * that same instance.
 */
package com.ixnotec.kitchenappliances.platform;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1928;
import org.junit.jupiter.api.Test;

class ModGameRulesTest {
    @Test
    void registersOnceAndHandsOutTheKeyOnlyAfterwards() {
        assertThrows(IllegalStateException.class, ModGameRules::fridgeDoorTestMode);
        var key = new class_1928.class_4313<class_1928.class_4310>("dkaFridgeDoorTestMode", class_1928.class_5198.field_24094);
        // The factory must be asked for the name dkaFridgeDoorTestMode with a false default, and
        // its returned key becomes the one ModGameRules hands out.
        ModGameRules.registerFridgeDoorTestMode((name, category, defaultValue) -> {
            assertEquals("dkaFridgeDoorTestMode", name);
            assertFalse(defaultValue);
            return key;
        });
        // A second factory that fails when called proves a repeated registration is ignored rather
        // than replacing the key.
        ModGameRules.registerFridgeDoorTestMode((name, category, defaultValue) -> fail("factory called twice"));
        assertSame(key, ModGameRules.fridgeDoorTestMode());
    }
}
