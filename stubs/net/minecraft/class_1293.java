// Stand-in for Minecraft 1.21.1: StatusEffectInstance (class_1293).
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
}
