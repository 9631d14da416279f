// Stand-in for Minecraft 1.21.1: AbstractBlock (class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9634() {
            // Only collision is turned off here, while Minecraft's noCollision also marks the
            // block as not opaque.
            this.collidable = false;
            return this;
        }

        // Hardness is not stood in.
        public class_2251 method_9632(float strength) {
            return this;
        }

        // Rendering is not stood in.
        public class_2251 method_22488() {
            return this;
        }
    }
}
