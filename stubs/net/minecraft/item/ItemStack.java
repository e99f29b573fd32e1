// Stand-in for Minecraft 1.6.4's ItemStack, not the real host.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    public int field_77993_c;
    public int field_77994_a;
    private int itemDamage;

    public ItemStack(int id, int size, int damage)
    {
        field_77993_c = id;
        field_77994_a = size;
        itemDamage = damage;
    }

    public ItemStack(Item item, int size)
    {
        this(item.field_77779_bT, size, 0);
    }

    public Item func_77973_b()
    {
        return Item.field_77698_e[field_77993_c];
    }

    public ItemStack func_77979_a(int amount)
    {
        field_77994_a -= amount;
        return new ItemStack(field_77993_c, amount, itemDamage);
    }

    public ItemStack func_77946_l()
    {
        return new ItemStack(field_77993_c, field_77994_a, itemDamage);
    }

    public boolean func_77969_a(ItemStack stack)
    {
        // Null gives false in this stub; Minecraft's ItemStack dereferences the argument and
        // throws.
        return stack != null && field_77993_c == stack.field_77993_c && itemDamage == stack.itemDamage;
    }

    public int func_77976_d()
    {
        return func_77973_b().field_77777_bU;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbtTagCompound)
    {
        nbtTagCompound.func_74777_a("id", (short)field_77993_c);
        nbtTagCompound.func_74774_a("Count", (byte)field_77994_a);
        nbtTagCompound.func_74777_a("Damage", (short)itemDamage);
        return nbtTagCompound;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbtTagCompound)
    {
        // Never null in this stub; Minecraft's returns null when the id names no item.
        return new ItemStack(nbtTagCompound.func_74765_d("id"), nbtTagCompound.func_74771_c("Count"), nbtTagCompound.func_74765_d("Damage"));
    }
}
