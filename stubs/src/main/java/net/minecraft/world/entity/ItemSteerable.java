// Stand-in for Minecraft 1.19.2's ItemSteerable: a mob that a rider steers with an item.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public interface ItemSteerable {
    boolean m_6746_();

    void m_7760_(Vec3 input);

    float m_6748_();

    /** Ridden by a controlling player, the mob walks forward the way the player faces. */
    default boolean m_20854_(Mob mob, ItemBasedSteering steering, Vec3 input) {
        if (mob.m_6688_() instanceof Player player) {
            mob.setYRot(player.getYRot());
            mob.setSpeed(m_6748_() * steering.tickBoostFactor());
            m_7760_(new Vec3(0.0D, 0.0D, 1.0D));
            return true;
        }
        m_7760_(input);
        return false;
    }
}
