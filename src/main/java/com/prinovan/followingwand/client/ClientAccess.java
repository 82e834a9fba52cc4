/*
 * Opens a FollowingWandScreen for the given wand stack through the client Minecraft instance.
 */
package com.prinovan.followingwand.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class ClientAccess {
    public static void openWandScreen(ItemStack stack) {
        Minecraft.m_91087_().m_91152_(new FollowingWandScreen(stack));
    }
}
