// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { }
    public void m_280137_(Font font, String text, int x, int y, int color) { drawn.add(text); }
    /**
     * Gives start x; Minecraft gives text end.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add(text); return x; }
}
