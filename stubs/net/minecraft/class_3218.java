// Stand-in for Minecraft 1.21.1: ServerWorld (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public int method_14199(String particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        this.particles.add(particle);
        // This returns count, unlike Minecraft, which returns how many players the particles were
        // sent to.
        return count;
    }
}
