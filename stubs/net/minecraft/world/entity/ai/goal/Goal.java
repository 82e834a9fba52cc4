// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK }
    public void m_7021_(EnumSet<Flag> flags) { }
    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() { }
    public void m_8041_() { }
    public void m_8037_() { }
    // goals are ticked every tick here, so the delay stays as it is
    protected int m_183277_(int ticks) { return ticks; }
}
