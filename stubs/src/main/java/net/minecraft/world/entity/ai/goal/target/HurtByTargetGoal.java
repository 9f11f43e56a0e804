// Stand-in for Minecraft 1.19.2's HurtByTargetGoal: built and kept by the mob's target selector;
// striking back is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true, false);
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        return this;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
