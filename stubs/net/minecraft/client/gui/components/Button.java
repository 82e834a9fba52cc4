// Stand-in for Minecraft's Button, its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;
    public interface OnPress { void onPress(Button button); }
    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Button m_253074_(Component message, OnPress onPress) { return new Button(message, onPress); }
    /**
     * Ignores width and height, unlike Minecraft's builder.
     */
    public Button m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }
    public Button m_253136_() { return this; }
    public void press() { onPress.onPress(this); }
}
