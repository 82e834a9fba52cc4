// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();
    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public void m_25363_(Goal goal) {
        goals.stream().filter(wrapped -> wrapped.m_26015_() == goal && wrapped.running).forEach(wrapped -> goal.m_8041_());
        goals.removeIf(wrapped -> wrapped.m_26015_() == goal);
    }
    public Set<WrappedGoal> m_148105_() { return goals; }
    /**
     * Ignores priorities and control flags: every goal that can run does, unlike Minecraft.
     */
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            Goal goal = wrapped.m_26015_();
            if (wrapped.running && !goal.m_8045_()) {
                wrapped.running = false;
                goal.m_8041_();
            } else if (wrapped.running || goal.m_8036_()) {
                if (!wrapped.running) goal.m_8056_();
                wrapped.running = true;
                goal.m_8037_();
            }
        }
    }
}
