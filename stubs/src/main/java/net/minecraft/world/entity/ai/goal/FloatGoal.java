// Stand-in for Minecraft 1.19.2's FloatGoal: built and kept by the mob's goal selector; its behaviour
// is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
