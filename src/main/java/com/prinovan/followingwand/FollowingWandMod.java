/*
 * Entry point that Forge builds for the mod ID following_wand: it wires the item and tab registers
 * to the mod event bus and sets up the network channel.
 */
package com.prinovan.followingwand;

import com.prinovan.followingwand.init.ModItems;
import com.prinovan.followingwand.init.ModTabs;
import com.prinovan.followingwand.network.ModMessages;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("following_wand")
public class FollowingWandMod {

    public FollowingWandMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.REGISTRY.register(modEventBus);
        ModTabs.REGISTRY.register(modEventBus);
        // Must run before any SaveWandPacket is sent, because sendToServer uses the channel made
        // here.
        ModMessages.register();
    }
}
