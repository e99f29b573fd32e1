// Stand-in for Minecraft 1.6.4's Block with Forge's tile entity hooks, not the real host.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Block
{
    public static final Block[] field_71973_m = new Block[4096];
    public static final Block field_71987_y = new Block(6, Material.field_76254_j);

    public final int field_71990_ca;
    public final Material field_72018_cp;

    public Block(int id, Material material)
    {
        field_71990_ca = id;
        field_72018_cp = material;
        // Reusing an id overwrites in this stub; Minecraft's Block throws for an id already taken.
        field_71973_m[id] = this;
        new ItemBlock(id - 256);
    }

    public boolean hasTileEntity(int meta)
    {
        return false;
    }

    public TileEntity createTileEntity(World world, int meta)
    {
        return null;
    }
}
