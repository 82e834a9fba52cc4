// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class AbstractWidget {
    public boolean f_93624_ = true;
    public int x, y;
    public Component message;
    public void m_252865_(int x) { this.x = x; }
    public void m_253211_(int y) { this.y = y; }
    /**
     * Only draws the label text here.
     */
    public void render(GuiGraphics graphics) { graphics.m_280056_(null, message.getString(), x, y, 0, false); }
}
