// Stand-in for Minecraft 1.19.2's NeutralMob: a mob that stays angry at one target for a while.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int ticks);

    @Nullable
    UUID m_6120_();

    void m_6925_(@Nullable UUID target);

    void m_6825_();

    default boolean m_21674_(LivingEntity entity) {
        return entity.getUUID().equals(m_6120_());
    }
}
