// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public final int maxStackSize;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public static class Properties {
        private int maxStackSize = 64;
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(usedHand));
    }
    /**
     * Always false here; Minecraft's glows for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }
    public ItemStack m_7968_() { return new ItemStack(this); }
}
