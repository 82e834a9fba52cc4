// Stand-in for Minecraft's CompoundTag: a plain map, not the game's NBT.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    public int typeId() { return 10; }
    public boolean m_128441_(String key) { return containsKey(key); }
    public boolean m_128425_(String key, int typeId) { return get(key) instanceof Tag tag && tag.typeId() == typeId; }
    /**
     * Element type is unchecked in this stub; Minecraft returns an empty list when it differs.
     */
    public ListTag m_128437_(String key, int elementTypeId) { return get(key) instanceof ListTag list ? list : new ListTag(); }
    public void m_128365_(String key, Tag tag) { put(key, tag); }
    public double m_128459_(String key) { return get(key) instanceof Number number ? number.doubleValue() : 0; }
    public float m_128457_(String key) { return (float) m_128459_(key); }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(get(key)); }
    public void m_128347_(String key, double value) { put(key, value); }
    public void m_128350_(String key, float value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
