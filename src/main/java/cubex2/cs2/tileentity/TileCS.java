/*
 * Gives tile entities an attributes object that survives saving: func_70310_b writes the owning
 * mod's name and the attributes' name as strings, and func_70307_a looks up that mod in BaseMod
 * and scans its tileEntities for that name. A tile from the no-argument constructor has null
 * attributes until then, and keeps them null if the mod or name is missing.
 */
package cubex2.cs2.tileentity;

import cubex2.cs2.BaseMod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileCS<T extends TileEntityAttributes> extends TileEntity
{
    protected T attributes;

    public TileCS(T attributes)
    {
        this.attributes = attributes;
    }

    public TileCS()
    {
    }

    /**
     * Reads a tile entity from NBT and finds its attributes again by the names that func_70310_b writes.
     */
    @Override
    public void func_70307_a(NBTTagCompound nbtTagCompound)
    {
        super.func_70307_a(nbtTagCompound);
        BaseMod mod = BaseMod.getMod(nbtTagCompound.func_74779_i("Mod"));

        if (mod != null)
        {
            for (TileEntityAttributes tileEntity : mod.tileEntities)
            {
                // Without a break, the last attributes with a matching name win.
                if (nbtTagCompound.func_74779_i("Attributes").equals(tileEntity.name.value))
                {
                    attributes = (T)tileEntity;
                }
            }
        }
    }

    @Override
    public void func_70310_b(NBTTagCompound nbtTagCompound)
    {
        super.func_70310_b(nbtTagCompound);
        nbtTagCompound.func_74778_a("Mod", attributes.getMod().name);
        nbtTagCompound.func_74778_a("Attributes", attributes.name.value);
    }
}
