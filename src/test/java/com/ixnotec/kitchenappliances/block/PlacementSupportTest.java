/*
 * Places blocks the way a player does, with the block's item in the main hand, and checks both
 * halves of each support rule. One half is what must be next to the position for placement to
 * succeed; the other is that clearing it breaks the block. Each setup gets a new base column four
 * blocks along x from the last, so earlier placements never support or obstruct later ones.
 */
package com.ixnotec.kitchenappliances.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixnotec.kitchenappliances.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5431;
import org.junit.jupiter.api.Test;

class PlacementSupportTest {
    private static final class_2350 UP = class_2350.field_11036;
    private static final class_2350 SOUTH = class_2350.field_11035;
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 STONE = class_2246.field_10340.method_9564();
    private static final class_2680 CAMPFIRE = class_2246.field_17350.method_9564();
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);
    private int column;

    PlacementSupportTest() {
        TestHost.start();
    }

    private boolean place(class_2248 block, class_2338 pos) {
        player.method_6122(class_1268.field_5808, new class_1799(block));
        return player.placeBlock(pos);
    }

    private class_2338 base(class_2680 state) {
        // Columns sit at x = 0, 4, 8 and so on.
        class_2338 pos = new class_2338(4 * column++, 0, 0);
        world.method_8652(pos, state, 3);
        return pos;
    }

    private boolean placeOn(class_2680 below, class_2248 block) {
        return place(block, base(below).method_10093(UP));
    }

    /**
     * True only if the dependent position has turned into plain air once its support was cleared.
     */
    private boolean removeLeaves(class_2338 support, class_2338 pos) {
        world.method_8652(support, AIR, 3);
        return world.method_8320(pos) == AIR;
    }

    @Test
    void wallCabinetHangsOnTheWallInFrontOfThePlayerAndFallsWithIt() {
        for (class_2350 look : new class_2350[] {class_2350.field_11043, SOUTH, class_2350.field_11039, class_2350.field_11034}) {
            player.facing = look;
            class_2338 wall = base(STONE);
            // The cabinet goes on the side the player looks from, so the wall lies one step along
            // look from it.
            class_2338 pos = wall.method_10093(look.method_10153());
            assertTrue(place(ModBlocks.WALL_CABINET.get(), pos));
            class_2680 state = world.method_8320(pos);
            // The shape must lie against the wall's face and leave the opposite face open.
            assertTrue(state.method_30368(world, pos, look, class_5431.field_25823));
            assertFalse(state.method_30368(world, pos, look.method_10153(), class_5431.field_25823));
            // Clearing the wall must break the cabinet, in all four facings.
            assertTrue(removeLeaves(wall, pos));
        }
    }

    @Test
    void wallCabinetNeedsASolidWallBehindAndOnlyThatWallHoldsIt() {
        class_2248 cabinet = ModBlocks.WALL_CABINET.get();
        // A campfire gives no wall to hang on.
        assertFalse(place(cabinet, base(CAMPFIRE).method_10093(SOUTH)));
        class_2338 pos = base(STONE).method_10093(SOUTH);
        player.facing = class_2350.field_11034;
        // Facing field_11034, the cabinet would back onto air and is refused, though stone lies
        // one step the other way.
        assertFalse(place(cabinet, pos));

        player.facing = class_2350.field_11043;
        class_2338 floor = pos.method_10093(class_2350.field_11033);
        world.method_8652(floor, STONE, 3);
        // Facing field_11043, toward the stone, placement works; the stone floor added beneath is
        // no support, so clearing it leaves the cabinet standing.
        assertTrue(place(cabinet, pos));
        assertFalse(removeLeaves(floor, pos));
    }

    @Test
    void tableDecorStandsOnATopFaceAndFallsWithIt() {
        class_2338 table = base(STONE);
        assertTrue(place(ModBlocks.WINE_BOTTLE.get(), table.method_10093(UP)));
        assertTrue(removeLeaves(table, table.method_10093(UP)));
    }

    @Test
    void tableDecorNeedsItsCentreSupportedFromBelow() {
        class_2248 glass = ModBlocks.SHOT_GLASS.get();
        assertFalse(placeOn(AIR, glass));
        assertFalse(placeOn(CAMPFIRE, glass));
        // Air, a campfire and another decor block all fail to hold the glass.
        assertFalse(placeOn(ModBlocks.WINE_BOTTLE.get().method_9564(), glass));

        // A cabinet's top covers the centre but not the whole face.
        class_2338 wall = base(STONE);
        class_2338 cabinet = wall.method_10093(SOUTH);
        assertTrue(place(ModBlocks.WALL_CABINET.get(), cabinet));
        assertTrue(place(glass, cabinet.method_10093(UP)));
        // Clearing the wall breaks the cabinet, and then the glass resting on it.
        assertTrue(removeLeaves(wall, cabinet.method_10093(UP)));
    }

    @Test
    void panAndPotSitOnASolidTopOrCampfireAndFallWithIt() {
        class_2338 stone = base(STONE);
        assertTrue(place(ModBlocks.SAUCE_PAN.get(), stone.method_10093(UP)));
        assertTrue(removeLeaves(stone, stone.method_10093(UP)));
        class_2338 campfire = base(CAMPFIRE);
        assertTrue(place(ModBlocks.COOKING_POT.get(), campfire.method_10093(UP)));
        assertTrue(removeLeaves(campfire, campfire.method_10093(UP)));
    }

    @Test
    void panAndPotNeedASolidTopOrHeatBelow() {
        class_2680 outCampfire = CAMPFIRE.method_11657(class_2741.field_12548, false);
        for (class_2248 cookware : new class_2248[] {ModBlocks.SAUCE_PAN.get(), ModBlocks.COOKING_POT.get()}) {
            // Besides stone, two other vanilla blocks, an unlit campfire and an unlit cooktop all
            // hold cookware; air and a decor block do not.
            assertTrue(placeOn(class_2246.field_10036.method_9564(), cookware));
            assertTrue(placeOn(class_2246.field_10164.method_9564(), cookware));
            assertTrue(placeOn(outCampfire, cookware));
            assertTrue(placeOn(ModBlocks.COOKTOP.get().method_9564(), cookware));
            assertFalse(placeOn(AIR, cookware));
            assertFalse(placeOn(ModBlocks.WINE_BOTTLE.get().method_9564(), cookware));
        }

        class_2338 campfire = base(CAMPFIRE);
        assertTrue(place(ModBlocks.SAUCE_PAN.get(), campfire.method_10093(UP)));
        // Putting out the campfire under a placed pan leaves the pan, in line with an unlit
        // campfire counting as support.
        world.method_8652(campfire, outCampfire, 3);
        assertEquals(ModBlocks.SAUCE_PAN.get(), world.method_8320(campfire.method_10093(UP)).method_26204());
    }
}
