// Stand-in for Minecraft 1.6.4's NBTBase, not the real host.
package net.minecraft.nbt;

public abstract class NBTBase
{
}
