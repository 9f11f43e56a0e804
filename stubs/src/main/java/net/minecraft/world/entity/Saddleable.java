// Stand-in for Minecraft 1.19.2's Saddleable.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundSource;

public interface Saddleable {
    boolean m_6741_();

    void m_5853_(@Nullable SoundSource source);

    boolean m_6254_();
}
