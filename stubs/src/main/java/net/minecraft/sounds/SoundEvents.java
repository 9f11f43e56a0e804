// Stand-in for Minecraft 1.19.2's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11912_ = new SoundEvent(new ResourceLocation("entity.generic.eat"));
    public static final SoundEvent f_12236_ = new SoundEvent(new ResourceLocation("entity.pig.saddle"));
    public static final SoundEvent f_12465_ = new SoundEvent(new ResourceLocation("entity.strider.eat"));
}
