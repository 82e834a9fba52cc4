// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int typeId() { return 9; }
    /**
     * Out-of-range index throws here.
     */
    public String m_128778_(int index) { return get(index) instanceof StringTag string ? string.value() : ""; }
}
