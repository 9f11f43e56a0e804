// Stand-in for Minecraft 1.19.2's Goal: one behaviour that a mob's goal selector runs.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /** Goals tick every other game tick, so a delay in game ticks is halved, rounding up. */
    protected static int m_186073_(int ticks) {
        return (ticks + 1) / 2;
    }
}
