// Stand-in for Minecraft 1.19.2's ResetUniversalAngerTargetGoal: built and kept by the mob's
// target selector; universal anger is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
