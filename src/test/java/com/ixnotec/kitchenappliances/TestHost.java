/*
 * Every test class calls start() first; only the first call, under the class lock, runs both
 * entrypoints.
 */
package com.ixnotec.kitchenappliances;

import com.ixnotec.kitchenappliances.fabric.DeliciousKitchenAppliancesFabric;
import com.ixnotec.kitchenappliances.fabric.DeliciousKitchenAppliancesFabricClient;

/**
 * Starts the mod once per test run, as the host does: the main entrypoint, then the client one.
 * The registries it fills are global, so a second start would register everything twice.
 */
public final class TestHost {
    private static boolean started;

    private TestHost() {
    }

    public static synchronized void start() {
        if (!started) {
            // Set before the entrypoints run, so any later call, even one made from inside them,
            // returns at once.
            started = true;
            new DeliciousKitchenAppliancesFabric().onInitialize();
            new DeliciousKitchenAppliancesFabricClient().onInitializeClient();
        }
    }
}
