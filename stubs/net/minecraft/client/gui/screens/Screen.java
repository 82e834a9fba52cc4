// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    private Minecraft minecraft;
    protected int f_96543_, f_96544_;
    protected Font f_96547_;
    /**
     * Title dropped here.
     */
    protected Screen(Component title) { }
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = minecraft.font;
        widgets.clear();
        m_7856_();
    }
    protected void m_7856_() { }
    protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public void m_7379_() { minecraft.m_91152_(null); }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        widgets.stream().filter(widget -> widget.f_93624_).forEach(widget -> widget.render(graphics));
    }
    /**
     * Draws nothing here.
     */
    public void m_280273_(GuiGraphics graphics) { }
    /**
     * Always false here; Minecraft's closes on Escape when allowed.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean m_7043_() { return true; }
}
