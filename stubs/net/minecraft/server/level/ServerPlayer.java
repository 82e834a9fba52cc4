// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<String> chat = new ArrayList<>();
    public ServerPlayer(Level level) { super(level); }
    /**
     * Only records the text.
     */
    public void m_213846_(Component message) { chat.add(message.getString()); }
}
