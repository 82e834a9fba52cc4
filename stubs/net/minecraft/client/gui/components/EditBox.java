// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private int maxLength = 32;
    private String value = "";
    private Predicate<String> filter = s -> true;
    public EditBox(Font font, int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.message = message; }
    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public void m_94144_(String value) { if (filter.test(value)) this.value = value.substring(0, Math.min(value.length(), maxLength)); }
    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public String m_94155_() { return value; }
    /**
     * Appends at the end, refusing overlong text; Minecraft inserts at the cursor, cutting to fit.
     */
    public void insertText(String text) { if ((value + text).length() <= maxLength && filter.test(value + text)) value += text; }
    @Override
    public void render(GuiGraphics graphics) { graphics.m_280056_(null, "[" + value + "]", x, y, 0, false); }
}
