/*
 * Runs on the server at the end of a player tick, once every 20 ticks, to attach or remove follow
 * goals on mobs near that player. It merges the mob IDs from every active wand in the inventory
 * and takes the AI settings from the last active wand in slot order. It then checks each mob in a
 * box 100 blocks larger than the player's bounds. A listed mob with no follow goal gets a
 * CustomFollowPlayerGoal at priority 5; an unlisted mob loses a goal owned by this player, and any
 * goal whose owner fails m_6084_ is dropped first.
 */
package com.prinovan.followingwand.event;

import com.prinovan.followingwand.ai.CustomFollowPlayerGoal;
import com.prinovan.followingwand.item.FollowingWandItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "following_wand", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WandEventHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Skipping the other phase and the client side means the work runs once per qualifying
        // server tick for each player.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;
        
        Player player = event.player;
        
        // Only run logic once per second (20 ticks)
        if (player.f_19797_ % 20 != 0) return;

        // Several wands may add the same ID more than once; the contains() check below is
        // unaffected by duplicates.
        List<String> activeIds = new ArrayList<>();
        boolean isWandActive = false;
        
        // DEFAULTS for AI settings
        double speed = 1.0D;
        float startDist = 4.0f;
        float stopDist = 2.0f;

        // 1. Check Inventory (Scan all wands, mobs can follow from ANY wand)
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41720_() instanceof FollowingWandItem) {
                CompoundTag tag = stack.m_41783_();
                // A missing IsActive key counts as inactive, so that wand adds neither IDs nor
                // settings.
                if (tag != null && tag.m_128441_("IsActive") && tag.m_128471_("IsActive")) {
                    isWandActive = true;

                    // Collect IDs (9 = list tag, 8 = string tag)
                    if (tag.m_128425_("MobIds", 9)) {
                        ListTag list = tag.m_128437_("MobIds", 8);
                        for (int k = 0; k < list.size(); k++) {
                            activeIds.add(list.m_128778_(k));
                        }
                    }

                    // Load AI Settings (Overwrites previous if multiple wands)
                    if (tag.m_128441_("AiSpeed")) speed = tag.m_128459_("AiSpeed");
                    if (tag.m_128441_("AiStartDist")) startDist = tag.m_128457_("AiStartDist");
                    if (tag.m_128441_("AiStopDist")) stopDist = tag.m_128457_("AiStopDist");
                }
            }
        }

        // 2. Scan Area
        AABB box = player.m_20191_().m_82400_(100.0); 
        // The player's bounding box widened by 100.0 gives the search area for mobs of any type.
        List<Mob> nearbyMobs = player.m_9236_().m_45976_(Mob.class, box);

        for (Mob mob : nearbyMobs) {
            ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
            if (key == null) continue;
            String mobIdString = key.toString();

            // With no active wand this is false for every mob, so all of this player's goals get
            // removed.
            boolean shouldFollow = isWandActive && activeIds.contains(mobIdString);
            
            // Check for existing goal
            CustomFollowPlayerGoal existingGoal = null;
            for (WrappedGoal wrappedGoal : mob.f_21345_.m_148105_()) {
                if (wrappedGoal.m_26015_() instanceof CustomFollowPlayerGoal) {
                    existingGoal = (CustomFollowPlayerGoal) wrappedGoal.m_26015_();
                    break;
                }
            }
            // A goal whose owner fails m_6084_ is removed and treated as absent, so the mob can be
            // claimed again just below.
            if (existingGoal != null && !existingGoal.owner.m_6084_()) {
                mob.f_21345_.m_25363_(existingGoal);
                existingGoal = null;
            }

            if (shouldFollow) {
                // Settings are used only when a goal is created, so an existing goal keeps its
                // speed and distances until it is removed. A goal owned by another player also
                // counts as existing, so the mob stays with that owner.
                if (existingGoal == null) {
                    // Raise follow range to at least 100
                    AttributeInstance followRange = mob.m_21051_(Attributes.f_22277_);
                    if (followRange != null) {
                        // Raised only when below 100, so a higher base value is left unchanged;
                        // 100 matches the scan distance.
                        if (followRange.m_22115_() < 100.0) {
                            followRange.m_22100_(100.0);
                        }
                    }
                    
                    // ADD CUSTOM GOAL
                    mob.f_21345_.m_25352_(5, new CustomFollowPlayerGoal(mob, player, speed, startDist, stopDist));
                } 
            } else {
                // The owner check leaves goals that belong to other players in place.
                if (existingGoal != null && existingGoal.owner == player) {
                    mob.f_21345_.m_25363_(existingGoal);
                }
            }
        }
    }
}
