/*
 * Carries mob ID strings, a speed and two distances from the client to the server, where the
 * handler writes them onto the wand returned by the sender's m_21205_. The buffer constructor must
 * read fields in the same order toBytes writes them: count, each string, the double, then two
 * floats. The handler trims and lower-cases the IDs, drops blank ones, stores MobIds, AiSpeed,
 * AiStartDist and AiStopDist in the stack's NBT, then reports how many IDs were kept.
 */
package com.prinovan.followingwand.network;

import com.prinovan.followingwand.item.FollowingWandItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SaveWandPacket {

    /**
     * Entries may be blank or mixed-case here; cleaning happens only in handle, not in the
     * constructors or the encoder.
     */
    private final List<String> mobIds;
    private final double speed;
    private final float startDist;
    private final float stopDist;

    public SaveWandPacket(List<String> mobIds, double speed, float startDist, float stopDist) {
        this.mobIds = mobIds;
        this.speed = speed;
        this.startDist = startDist;
        this.stopDist = stopDist;
    }

    public SaveWandPacket(FriendlyByteBuf buf) {
        this.mobIds = new ArrayList<>();
        // A zero or negative count leaves the list empty because the loop body never runs.
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            this.mobIds.add(buf.m_130277_());
        }
        // Widths must match toBytes exactly; reading a float where a double was written would
        // shift every later field.
        this.speed = buf.readDouble();
        this.startDist = buf.readFloat();
        this.stopDist = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(mobIds.size());
        for (String id : mobIds) {
            buf.m_130070_(id);
        }
        buf.writeDouble(speed);
        buf.writeFloat(startDist);
        buf.writeFloat(stopDist);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // enqueueWork moves the NBT edits onto the main server thread instead of the network
        // thread that decoded the packet.
        context.enqueueWork(() -> {
            // 获取发送数据包的服务端玩家
            ServerPlayer player = context.getSender();
            // Without a sender or without a wand from m_21205_, the packet is dropped silently and
            // the player gets no message.
            if (player != null) {
                ItemStack stack = player.m_21205_(); // 尝试获取主手物品
                if (stack.m_41720_() instanceof FollowingWandItem) {
                    CompoundTag tag = stack.m_41784_();

                    // 将列表保存为 StringTag
                    ListTag listTag = new ListTag();
                    // count tallies only the IDs that are kept: [" Zombie ", "", "cow"] stores
                    // zombie and cow and reports 2.
                    int count = 0;
                    for (String id : mobIds) {
                        if (!id.trim().isEmpty()) { // 过滤空行
                            listTag.add(StringTag.m_129297_(id.trim().toLowerCase())); // 全局转小写，容错更强
                            count++;
                        }
                    }
                    
                    // 写入物品 NBT
                    tag.m_128365_("MobIds", listTag);
                    // The AI values are stored as sent, with no range check, and MobIds replaces
                    // any earlier list rather than merging with it.
                    tag.m_128347_("AiSpeed", speed);
                    tag.m_128350_("AiStartDist", startDist);
                    tag.m_128350_("AiStopDist", stopDist);
                    
                    stack.m_41751_(tag);

                    // 玩家反馈
                    player.m_213846_(Component.m_237113_("§aSaved " + count + " mob ID(s) & AI settings."));
                }
            }
        });
        // At this point the work has only been queued, so true is returned before any NBT change
        // takes place.
        return true;
    }
}
