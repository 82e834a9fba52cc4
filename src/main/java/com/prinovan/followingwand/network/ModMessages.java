/*
 * Holds the mod's one network channel, which register() creates and sendToServer uses to carry
 * SaveWandPacket from client to server.
 */
package com.prinovan.followingwand.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {

    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both sides accept only this exact version string, so peers with a different one are
        // refused.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("following_wand", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // ID 0; toBytes and the decoding constructor must handle the fields in the same order.
        INSTANCE.registerMessage(0, SaveWandPacket.class, SaveWandPacket::toBytes, SaveWandPacket::new, SaveWandPacket::handle);
    }

    /**
     * Before register() the channel is null and this throws NullPointerException.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
