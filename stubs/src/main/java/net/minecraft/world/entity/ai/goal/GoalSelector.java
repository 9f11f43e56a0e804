// Stand-in for Minecraft 1.19.2's GoalSelector: a mob's goals by priority, and the host's tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return availableGoals;
    }

    /** Stops running goals that can't go on, starts those that can be used, then ticks the running. */
    public void m_25373_() {
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running && !wrapped.getGoal().m_8045_()) {
                wrapped.running = false;
                wrapped.getGoal().m_8041_();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (!wrapped.running && wrapped.getGoal().m_8036_()) {
                wrapped.running = true;
                wrapped.getGoal().m_8056_();
            }
        }
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running) {
                wrapped.getGoal().m_8037_();
            }
        }
    }
}
