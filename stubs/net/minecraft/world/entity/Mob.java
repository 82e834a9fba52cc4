// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class Mob extends Entity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private final LookControl lookControl = new LookControl();
    private final AttributeInstance followRange = new AttributeInstance(16);
    private float waterMalus = 8;
    public boolean leashed;
    /**
     * Registers no goals, unlike Minecraft's Mob constructor.
     */
    public Mob(EntityType<?> type, Level level) { super(type, level); }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public int m_8132_() { return 40; }
    public boolean m_21523_() { return leashed; }
    // WATER is the one BlockPathTypes, and the follow range the one attribute
    public float m_21439_(BlockPathTypes type) { return waterMalus; }
    public void m_21441_(BlockPathTypes type, float malus) { waterMalus = malus; }
    public AttributeInstance m_21051_(Attribute attribute) { return followRange; }
    @Override
    public void tick() { super.tick(); f_21345_.tick(); }
}
