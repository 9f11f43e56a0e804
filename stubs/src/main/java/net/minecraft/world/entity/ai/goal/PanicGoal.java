// Stand-in for Minecraft 1.19.2's PanicGoal: built and kept by the mob's goal selector; its behaviour
// is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
