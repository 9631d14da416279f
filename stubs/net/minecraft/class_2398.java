// Stand-in for Minecraft 1.21.1: ParticleTypes (class_2398); a particle type is its id here.
package net.minecraft;

public final class class_2398 {
    public static final String field_11202 = "falling_water";
    public static final String field_11241 = "splash";
    public static final String field_11251 = "smoke";
}
