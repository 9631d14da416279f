// Stand-in for Minecraft 1.21.1: VoxelShapes (class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private class_259() {
    }

    /**
     * The boxes are only listed together, not merged into one shape as Minecraft's union does.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes);
        for (class_265 shape : others) {
            boxes.addAll(shape.boxes);
        }
        return new class_265(boxes);
    }

    static class_265 cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new double[] {minX, minY, minZ, maxX, maxY, maxZ}));
    }

    static class_265 fullCube() {
        return cuboid(0, 0, 0, 1, 1, 1);
    }

    static class_265 empty() {
        return new class_265(List.of());
    }
}
