// Stand-in for Minecraft 1.21.1: World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Holds block states and block entities by position, tells the old state and the six neighbours of every
// change, ticks block entities, and records sounds, particles and dropped stacks in lists the host can read.
public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final List<class_1799> drops = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final class_1928 gameRules = new class_1928();
    private long time;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return this.states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return this.blockEntities.get(pos);
    }

    @Override
    public boolean method_8608() {
        return this.field_9236;
    }

    public long method_8510() {
        return this.time;
    }

    public class_1928 method_8450() {
        return this.gameRules;
    }

    /**
     * Flags are only passed on: neighbour shapes are always updated, no neighbour-changed or
     * block-added calls run, and the recursion has none of the game's depth limit.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 oldState = method_8320(pos);
        if (oldState == state) {
            return false;
        }
        this.states.put(pos, state);
        oldState.method_26204().method_9536(oldState, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = this.blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = provider.method_10123(pos, state);
                blockEntity.field_11863 = this;
                this.blockEntities.put(pos, blockEntity);
            }
            blockEntity.cachedState = state;
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighborState = method_8320(neighborPos);
            class_2680 updated = neighborState.method_26204().method_9559(neighborState, direction.method_10153(), state, this, neighborPos, pos);
            if (updated != neighborState) {
                method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    void removeBlockEntity(class_2338 pos) {
        this.blockEntities.remove(pos);
    }

    // No comparators are stood in.
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    /**
     * Recorded whoever the source is; the game leaves the source player out of those who hear it.
     */
    public void method_8396(class_1657 source, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        this.sounds.add(sound);
    }

    public void method_8486(double x, double y, double z, String sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        this.sounds.add(sound);
    }

    public void method_8406(String particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.particles.add(particle);
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        this.time++;
        for (class_2586 blockEntity : new ArrayList<>(this.blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.field_11867);
            if (this.blockEntities.get(blockEntity.field_11867) == blockEntity && state.method_26204() instanceof class_2343 provider) {
                class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.type);
                if (ticker != null) {
                    ticker.tick(this, blockEntity.field_11867, state, blockEntity);
                }
            }
        }
    }
}
