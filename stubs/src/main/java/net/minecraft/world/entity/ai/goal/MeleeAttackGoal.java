// Stand-in for Minecraft 1.19.2's MeleeAttackGoal: built and kept by the mob's goal selector; its behaviour
// is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
