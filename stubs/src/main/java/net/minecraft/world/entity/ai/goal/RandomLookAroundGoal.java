// Stand-in for Minecraft 1.19.2's RandomLookAroundGoal: built and kept by the mob's goal selector; its behaviour
// is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
