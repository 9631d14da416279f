// Stand-in for Minecraft 1.21.1: VoxelShape (class_265), a union of boxes in block units.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = boxes;
    }

    // True when one box lies on the given face and spans [from, to] along both of the face's axes.
    boolean covers(class_2350 side, double from, double to) {
        int[] offset = {side.offsetX, side.offsetY, side.offsetZ};
        int axis = offset[0] != 0 ? 0 : offset[1] != 0 ? 1 : 2;
        // Each box is tested alone, so a face filled only by several boxes together counts as
        // uncovered here, unlike Minecraft, which tests the shape's whole face.
        for (double[] box : this.boxes) {
            boolean onFace = offset[axis] > 0 ? box[axis + 3] >= 1.0D : box[axis] <= 0.0D;
            boolean spans = true;
            for (int other = 0; other < 3; other++) {
                if (other != axis && (box[other] > from || box[other + 3] < to)) {
                    spans = false;
                }
            }
            if (onFace && spans) {
                return true;
            }
        }
        return false;
    }
}
