package cubex2.cs2.tileentity;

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
}
