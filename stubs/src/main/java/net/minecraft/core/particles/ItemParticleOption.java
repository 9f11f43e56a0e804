// Stand-in for Minecraft 1.19.2's ItemParticleOption: an item-crack particle of one stack.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack itemStack) {
        this.type = type;
    }

    @Override
    public ParticleType<ItemParticleOption> getType() {
        return type;
    }
}
