// Stand-in for Minecraft 1.6.4's TileEntity, not the real host.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
    public World field_70331_k;
    public int field_70329_l;
    public int field_70330_m;
    public int field_70327_n;

    /**
     * Minecraft reads and writes x, y and z here; these do nothing.
     */
    public void func_70307_a(NBTTagCompound nbtTagCompound) {}

    public void func_70310_b(NBTTagCompound nbtTagCompound) {}

    public void func_70316_g() {}

    // The host marks the chunk as changed; the stand-in has no chunks.
    public void func_70296_d() {}

    public World func_70314_l()
    {
        return field_70331_k;
    }
}
