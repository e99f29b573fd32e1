/*
 * Block that has a tile entity whatever its metadata, and creates each one as a TileCSFurnace
 * given this block's attributes object, so every furnace of the block shares those settings,
 * including changes made to them after placement.
 */
package cubex2.cs2.block;

import cubex2.cs2.tileentity.TileCSFurnace;
import cubex2.cs2.tileentity.TileEntityFurnaceAttributes;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockCSFurnace extends Block
{
    private final TileEntityFurnaceAttributes attributes;

    public BlockCSFurnace(int id, TileEntityFurnaceAttributes attributes)
    {
        super(id, Material.field_76246_e);
        this.attributes = attributes;
    }

    @Override
    public boolean hasTileEntity(int meta)
    {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return new TileCSFurnace(attributes);
    }
}
