// Stand-in for Minecraft 1.6.4's World, not the real host.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class World
{
    public boolean field_72995_K;
    private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

    public int func_72798_a(int x, int y, int z)
    {
        return blocks.getOrDefault(Arrays.asList(x, y, z), new int[2])[0];
    }

    public int func_72805_g(int x, int y, int z)
    {
        return blocks.getOrDefault(Arrays.asList(x, y, z), new int[2])[1];
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        blocks.put(Arrays.asList(x, y, z), new int[] { func_72798_a(x, y, z), meta });
        return true;
    }

    public boolean func_72832_d(int x, int y, int z, int blockId, int meta, int flags)
    {
        // Any position is accepted in this stub; Minecraft returns false for y outside 0 to 255.
        blocks.put(Arrays.asList(x, y, z), new int[] { blockId, meta });
        Block block = Block.field_71973_m[blockId];

        if (block != null && block.hasTileEntity(meta))
        {
            func_72837_a(x, y, z, block.createTileEntity(this, meta));
        }

        return true;
    }

    // The host sends the block to its clients here; the stand-in has none.
    public void func_72845_h(int x, int y, int z) {}

    public TileEntity func_72796_p(int x, int y, int z)
    {
        return tileEntities.get(Arrays.asList(x, y, z));
    }

    public void func_72837_a(int x, int y, int z, TileEntity tileEntity)
    {
        tileEntity.field_70331_k = this;
        tileEntity.field_70329_l = x;
        tileEntity.field_70330_m = y;
        tileEntity.field_70327_n = z;
        // Kept whatever block is here in this stub; Minecraft's chunk keeps a tile only where its
        // block has one.
        tileEntities.put(Arrays.asList(x, y, z), tileEntity);
    }
}
