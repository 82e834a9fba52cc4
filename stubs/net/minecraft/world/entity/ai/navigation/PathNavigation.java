// Stand-in for Minecraft's PathNavigation: keeps its target, finds no path.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public Entity target;
    public double speed;
    public boolean m_5624_(Entity target, double speed) { this.target = target; this.speed = speed; return true; }
    public boolean m_26571_() { return target == null; }
    public void m_26573_() { target = null; }
}
