// Stand-in for Minecraft 1.6.4's NBTTagList, not the real host.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag)
    {
        tagList.add(tag);
    }

    public NBTBase func_74743_b(int index)
    {
        return tagList.get(index);
    }

    public int func_74745_c()
    {
        return tagList.size();
    }
}
