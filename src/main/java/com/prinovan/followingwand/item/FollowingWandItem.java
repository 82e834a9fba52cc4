/*
 * Implements a wand item whose use action splits on m_6047_: one branch opens a settings screen on
 * the client through ClientAccess, the other flips a boolean "IsActive" flag in the stack's NBT on
 * the server only and tells the player the new state. m_5812_ reads the same flag back, so that
 * method and the toggle must agree on the key name.
 */
package com.prinovan.followingwand.item;

import com.prinovan.followingwand.client.ClientAccess;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FollowingWandItem extends Item {

    public FollowingWandItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // itemStack is the stack in the hand that triggered the use, so both the screen and the
        // toggle act on that hand's stack.
        ItemStack itemStack = player.m_21120_(usedHand);

        if (player.m_6047_()) {
            // Shift + 右键：打开设置界面
            if (level.m_5776_()) {
                // 客户端调用打开界面函数
                ClientAccess.openWandScreen(itemStack);
            }
            // 客户端返回 success，服务端返回 consume
            return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
        } else {
            // 单独右键：切换激活状态
            if (!level.m_5776_()) {
                // 仅在服务端执行，防止服务端/客户端状态冲突
                CompoundTag tag = itemStack.m_41784_();
                // A missing key counts as inactive: a fresh wand with no flag gives isActive
                // false, newState true, and the green message.
                boolean isActive = tag.m_128441_("IsActive") && tag.m_128471_("IsActive");
                
                // 切换
                boolean newState = !isActive;
                tag.m_128379_("IsActive", newState);
                // The edited tag is written back onto the same stack so the new flag stays with
                // it.
                itemStack.m_41751_(tag);

                // 动作栏提示
                if (newState) {
                    player.m_5661_(Component.m_237113_("§aTarget mobs are now following you!"), true);
                } else {
                    player.m_5661_(Component.m_237113_("§cTarget mobs stopped following you."), true);
                }
            }
            // Both branches build the result from m_5776_ alone, so the returned value depends
            // only on the side, not on which branch ran.
            return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
        }
    }

    // 物品发光/附魔材质：如果在激活状态，则返回 true
    @Override
    public boolean m_5812_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Unlike the toggle, this reads the tag through m_41783_ and checks it for null, so a
        // stack without NBT simply reports false.
        return tag != null && tag.m_128441_("IsActive") && tag.m_128471_("IsActive");
    }
}
