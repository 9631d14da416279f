/*
 * Drives the sink's tap, its LIT flag, through use. An empty hand toggles it, a bucket turns a
 * closed tap on or is exchanged for a filled one on a running tap, and the client shows particles
 * only while the tap runs. Each test gets a new world with a sink at the origin, whose sounds and
 * drops lists record each use.
 */
package com.ixnotec.kitchenappliances.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotec.kitchenappliances.TestHost;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5819;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SinkBlockTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);
    private final class_2338 pos = new class_2338(0, 0, 0);

    @BeforeEach
    void placeSink() {
        TestHost.start();
        hold(new class_1799(ModBlocks.SINK.get()));
        assertTrue(player.placeBlock(pos));
    }

    private void hold(class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
    }

    private boolean lit() {
        return world.method_8320(pos).method_11654(SinkBlock.LIT);
    }

    /**
     * Holds that many field_8550, uses the sink once and returns what the hand holds afterwards.
     */
    private class_1799 fill(int buckets) {
        hold(new class_1799(class_1802.field_8550, buckets));
        player.useBlock(pos);
        return player.method_6047();
    }

    @Test
    void runningTapFillsAnEmptyBucket() {
        hold(class_1799.field_8037);
        player.useBlock(pos);
        assertTrue(lit());

        // A single held bucket becomes one field_8705 in the hand, and the tap keeps running.
        class_1799 hand = fill(1);
        assertTrue(hand.method_31574(class_1802.field_8705));
        assertEquals(1, hand.method_7947());
        assertTrue(lit());
        assertEquals(List.of(class_3417.field_14834, class_3417.field_15126), world.sounds);
    }

    @Test
    void bucketOnClosedTapTurnsItOnAndAnEmptyHandTurnsItOff() {
        // On a closed tap the bucket only opens it and stays as it was.
        class_1799 hand = fill(1);
        assertTrue(lit());
        assertTrue(hand.method_31574(class_1802.field_8550));

        hold(class_1799.field_8037);
        player.useBlock(pos);
        assertFalse(lit());
        // Two uses and two sounds: no fill happened.
        assertEquals(2, world.sounds.size());
    }

    @Test
    void stackGivesUpOneBucketUnlessCreativeAndTheWaterGoesToInventoryOrFloor() {
        player.useBlock(pos);
        class_1799 hand = fill(16);
        assertTrue(hand.method_31574(class_1802.field_8550));
        // From 16, one bucket is taken, and the filled one goes to inventory slot 1, not the hand.
        assertEquals(15, hand.method_7947());
        assertTrue(player.method_31548().method_5438(1).method_31574(class_1802.field_8705));

        for (int slot = 1; slot < 36; slot++) {
            player.method_31548().method_5447(slot, new class_1799(class_1802.field_8179));
        }
        // With slots 1 to 35 full, one more bucket is taken and the filled one is dropped.
        assertEquals(14, fill(15).method_7947());
        assertEquals(1, world.drops.size());
        assertTrue(world.drops.get(0).method_31574(class_1802.field_8705));

        player.method_31549().field_7477 = true;
        // With field_7477 set, the held 16 turn into a single field_8705 and nothing is dropped.
        hand = fill(16);
        assertTrue(hand.method_31574(class_1802.field_8705));
        assertEquals(1, hand.method_7947());
        assertEquals(1, world.drops.size());
    }

    @Test
    void clientShowsWaterOnlyWhileTapRuns() {
        class_1937 client = new class_1937(true);
        // The fixed seed makes the twenty display calls repeatable.
        class_5819 random = new class_5819(7);
        class_2680 off = ModBlocks.SINK.get().method_9564();
        class_2680 on = off.method_11657(SinkBlock.LIT, true);
        for (int i = 0; i < 20; i++) {
            off.method_26204().method_9496(off, client, pos, random);
        }
        assertTrue(client.particles.isEmpty());
        for (int i = 0; i < 20; i++) {
            on.method_26204().method_9496(on, client, pos, random);
        }
        assertTrue(client.particles.containsAll(List.of(class_2398.field_11202, class_2398.field_11241)));
    }
}
