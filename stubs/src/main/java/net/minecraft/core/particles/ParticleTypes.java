// Stand-in for Minecraft 1.19.2's ParticleTypes.
package net.minecraft.core.particles;

/**
 * These are plain objects here, not entries of the game's particle registry.
 */
public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    public static final SimpleParticleType f_123759_ = new SimpleParticleType("poof");
}
