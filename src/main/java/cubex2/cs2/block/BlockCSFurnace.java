package cubex2.cs2.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockCSFurnace extends Block
{
    public BlockCSFurnace(int id)
    {
        super(id, Material.field_76246_e);
    }
}
