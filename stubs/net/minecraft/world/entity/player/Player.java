// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    public final List<String> messages = new ArrayList<>();
    public boolean crouching, spectator;
    public Player(Level level) { super(null, level); }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public boolean m_6047_() { return crouching; }
    public boolean m_5833_() { return spectator; }
    /**
     * Records text, ignoring the action-bar flag.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
}
