// Stand-in for Minecraft 1.19.2's BreedGoal: built and kept by the mob's goal selector; its behaviour
// is not part of this stand-in, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speedModifier) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
