/*
 * Makes one mob walk toward one player as a goal that claims the mob's movement and looking. It
 * starts only when the mob is at least startDistance away. It keeps running while navigation has
 * work left and the mob is farther than stopDistance, and it rebuilds the path to the player every
 * few ticks. While active it sets the mob's water path cost to zero, saving the old cost and
 * restoring it when the goal stops.
 */
package com.prinovan.followingwand.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class CustomFollowPlayerGoal extends Goal {
    private final Mob mob;
    public final Player owner;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Read when the goal starts and written back when it stops, so it only holds a real value
     * between those two calls.
     */
    private float oldWaterCost;

    public CustomFollowPlayerGoal(Mob mob, Player owner, double speedModifier, float startDistance, float stopDistance) {
        this.mob = mob;
        this.owner = owner;
        this.speedModifier = speedModifier;
        this.navigation = mob.m_21573_();
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    
    @Override
    public boolean m_8036_() {
        if (this.owner == null || this.owner.m_5833_() || !this.owner.m_6084_()) {
            return false;
        }
        // Squared distances avoid a square root: with startDistance 4 the goal refuses to start
        // while the squared distance is below 16, that is, while the mob is closer than 4 blocks.
        if (this.mob.m_20280_(this.owner) < (this.startDistance * this.startDistance)) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean m_8045_() {
        // The navigation check ends the goal regardless of distance; otherwise it continues only
        // while the mob is beyond stopDistance, e.g. beyond 2 blocks (squared distance over 4)
        // with the default setting.
        if (this.navigation.m_26571_()) {
            return false;
        }
        return this.mob.m_20280_(this.owner) > (this.stopDistance * this.stopDistance);
    }
    
    @Override
    public void m_8056_() {
        // Zero makes the first tick recalculate the path at once.
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.mob.m_21439_(BlockPathTypes.WATER);
        this.mob.m_21441_(BlockPathTypes.WATER, 0.0F);
    }
    
    @Override
    public void m_8041_() {
        this.navigation.m_26573_();
        this.mob.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }
    
    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.owner, 10.0F, this.mob.m_8132_());
        
        // The counter drops every tick and is reset to what m_183277_(10) returns, so the path is
        // rebuilt periodically while the mob still turns toward the player on every tick.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            
            // Don't navigate while leashed or riding
            if (!this.mob.m_21523_() && !this.mob.m_20159_()) {
                this.navigation.m_5624_(this.owner, this.speedModifier);
            }
        }
    }
}
