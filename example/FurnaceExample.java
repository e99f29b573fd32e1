/*
 * Sets up a furnace block whose recipe, smelt time and on-smelt script come from a
 * TileEntityFurnaceAttributes, places it in a World, feeds it ore and fuel and prints its state
 * every tenth tick. It then saves the furnace to NBT, loads that into a new TileCSFurnace,
 * attaches it at the same spot and ticks it again.
 */
import cubex2.cs2.BaseMod;
import cubex2.cs2.block.BlockCSFurnace;
import cubex2.cs2.tileentity.TileCSFurnace;
import cubex2.cs2.tileentity.TileEntityFurnaceAttributes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class FurnaceExample
{
    public static void main(String[] args)
    {
        // The Item constructor adds 256, so the recipe below is keyed by id 1256.
        Item ore = new Item(1000);
        BaseMod mod = new BaseMod("exampleMod");
        TileEntityFurnaceAttributes attributes = new TileEntityFurnaceAttributes(mod);
        attributes.name.value = "gemFurnace";
        attributes.ticksToSmelt.value = 20;
        // Replaces the default { "vanilla" }, so the ore's recipe comes from the mod's "gems"
        // handler filled below.
        attributes.usedRecipeLists.value = new String[] { "gems" };
        attributes.onItemSmelted.value = "itemStack.field_77994_a += 1;";
        mod.getSmeltingHandler("gems").addRecipe(ore.field_77779_bT, new ItemStack(new Item(1001), 1));
        new BlockCSFurnace(200, attributes);

        World world = new World();
        world.func_72832_d(0, 64, 0, 200, 2, 3);
        TileCSFurnace furnace = (TileCSFurnace)world.func_72796_p(0, 64, 0);
        System.out.println(furnace + ": ore -> 1 gem, onItemSmelted: " + attributes.onItemSmelted.value);
        furnace.func_70299_a(0, new ItemStack(ore, 3));
        furnace.func_70299_a(1, new ItemStack(Item.field_77669_D, 2));
        tick(furnace, 40);

        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        furnace.func_70310_b(nbtTagCompound);
        // Has no attributes until func_70307_a finds them by the saved mod and furnace names.
        TileCSFurnace loaded = new TileCSFurnace();
        loaded.func_70307_a(nbtTagCompound);
        // Sets the tile's world, which the metadata print in tick reads through func_70314_l.
        world.func_72837_a(0, 64, 0, loaded);
        System.out.println("saved and loaded into a new furnace");
        tick(loaded, 20);
    }

    private static void tick(TileCSFurnace furnace, int ticks)
    {
        for (int tick = 1; tick <= ticks; ++tick)
        {
            furnace.func_70316_g();

            if (tick % 10 == 0)
            {
                System.out.println(furnace + " tick " + tick + ": input " + size(furnace.func_70301_a(0)) + ", output " + size(furnace.func_70301_a(2))
                        + ", BurnTime " + furnace.furnaceBurnTime + ", CookTime " + furnace.furnaceCookTime + ", bars " + furnace.getCookProgressScaled(24)
                        + "/24 " + furnace.getBurnTimeRemainingScaled(13) + "/13, metadata " + furnace.func_70314_l().func_72805_g(0, 64, 0));
            }
        }
    }

    private static int size(ItemStack stack)
    {
        return stack == null ? 0 : stack.field_77994_a;
    }
}
