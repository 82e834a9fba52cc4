// Stand-in for Forge's SimpleChannel: a message to the server goes through bytes.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> toServer = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        toServer.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept((M) message, buf);
            // Sender is the client's player, not Forge's server player.
            NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().player);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }
    public <M> void sendToServer(M message) { toServer.get(message.getClass()).accept(message); }
}
