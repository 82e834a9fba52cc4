// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] slots = new ItemStack[41];
    public int selected;
    public int m_6643_() { return slots.length; }
    public ItemStack m_8020_(int slot) { return slots[slot] == null ? ItemStack.EMPTY : slots[slot]; }
    public void set(int slot, ItemStack stack) { slots[slot] = stack; }
}
