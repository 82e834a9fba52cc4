// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    public int f_19797_;
    public double x, y, z;
    public boolean riding, alive = true;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    /**
     * Same 0.6 by 1.8 box for every type here.
     */
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double m_20280_(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
    public EntityType<?> m_6095_() { return type; }
    public boolean m_20159_() { return riding; }
    public boolean m_6084_() { return alive; }
    /**
     * Only counts ticks here.
     */
    public void tick() { f_19797_++; }
}
