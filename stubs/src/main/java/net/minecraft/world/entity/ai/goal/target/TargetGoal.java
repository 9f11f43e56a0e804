// Stand-in for Minecraft 1.19.2's TargetGoal: a goal that picks the mob's attack target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    /** Sight and reach are not checked here: the stand-in level has no paths or lines of sight. */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.mob = mob;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }

    protected double m_7623_() {
        return mob.m_21133_(Attributes.FOLLOW_RANGE);
    }
}
