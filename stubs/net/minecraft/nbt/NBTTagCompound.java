// Stand-in for Minecraft 1.6.4's NBTTagCompound, not the real host.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tagMap = new HashMap<String, Object>();

    private <V> V get(String key, V absent)
    {
        return tagMap.containsKey(key) ? (V)tagMap.get(key) : absent;
    }

    public void func_74774_a(String key, byte value)
    {
        tagMap.put(key, value);
    }

    public void func_74777_a(String key, short value)
    {
        tagMap.put(key, value);
    }

    public void func_74778_a(String key, String value)
    {
        tagMap.put(key, value);
    }

    public void func_74782_a(String key, NBTBase tag)
    {
        tagMap.put(key, tag);
    }

    public byte func_74771_c(String key)
    {
        return get(key, (byte)0);
    }

    public short func_74765_d(String key)
    {
        return get(key, (short)0);
    }

    public String func_74779_i(String key)
    {
        return get(key, "");
    }

    public NBTTagList func_74761_m(String key)
    {
        return get(key, new NBTTagList());
    }
}
