/*
 * Checks TileCSFurnace as built by placing its block: setUp registers block 200 and places it at
 * (1, 64, 2) with metadata 3, so World.func_72832_d asks BlockCSFurnace for the tile, and sets
 * ticksToSmelt to 10. The tick helper fills slots then ticks, and size reads a slot of the setUp
 * furnace. FurnaceRecipes and GameRegistry keep static state, so a recipe or fuel handler one test
 * adds stays for the tests after it.
 */
package cubex2.cs2.tileentity;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import cubex2.cs2.BaseMod;
import cubex2.cs2.block.BlockCSFurnace;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

public class TileCSFurnaceTest
{
    private static final Item ore = new Item(1000);
    private static final Item dust = new Item(1001);
    private static final Item ingot = new Item(1002);
    private static final Item gem = new Item(1003);
    private static final Item coal = Item.field_77705_m;

    /**
     * Each test instance makes a new "testMod", replacing the last one in BaseMod's registry, so
     * loading finds this instance's attributes.
     */
    private final BaseMod mod = new BaseMod("testMod");
    private final TileEntityFurnaceAttributes attributes = new TileEntityFurnaceAttributes(mod);
    private final World world = new World();
    private TileCSFurnace furnace;

    @Before
    public void setUp()
    {
        attributes.name.value = "testFurnace";
        attributes.ticksToSmelt.value = 10;
        FurnaceRecipes.func_77602_a().func_77600_a(ore.field_77779_bT, stack(ingot, 1), 0.7F);
        new BlockCSFurnace(200, attributes);
        world.func_72832_d(1, 64, 2, 200, 3, 3);
        furnace = (TileCSFurnace)world.func_72796_p(1, 64, 2);
    }

    private static ItemStack stack(Item item, int size)
    {
        return new ItemStack(item, size);
    }

    /**
     * Sets slots 0 up to the count of stacks given, null clearing a slot and later slots
     * untouched, before ticking.
     */
    private static void tick(TileCSFurnace tile, int ticks, ItemStack... slots)
    {
        for (int slot = 0; slot < slots.length; ++slot)
        {
            tile.func_70299_a(slot, slots[slot]);
        }

        for (int i = 0; i < ticks; ++i)
        {
            tile.func_70316_g();
        }
    }

    private int size(int slot)
    {
        return furnace.func_70301_a(slot) == null ? 0 : furnace.func_70301_a(slot).field_77994_a;
    }

    @Test
    public void placingTheBlockMakesAFurnaceThatSmelts()
    {
        assertEquals("TileEntity(name=testFurnace)", furnace.toString());
        tick(furnace, 9, stack(ore, 1), stack(coal, 1));
        assertEquals(0, size(2));
        tick(furnace, 1);
        assertTrue(furnace.func_70301_a(2).func_77969_a(stack(ingot, 1)));
        assertEquals(0, size(0) + size(1));
        // 1591 is coal's 1600 less 9: the tick that lights the coal does not count down, the other
        // nine each do.
        assertEquals(1591, furnace.furnaceBurnTime);
    }

    @Test
    public void theFirstRecipeListThatKnowsTheInputWins()
    {
        // Both lists know ore, gems from the handler and vanilla from setUp's ingot recipe, so
        // list order decides.
        attributes.usedRecipeLists.value = new String[] { "gems", "vanilla" };
        mod.getSmeltingHandler("gems").addRecipe(ore.field_77779_bT, stack(gem, 2));
        FurnaceRecipes.func_77602_a().func_77600_a(dust.field_77779_bT, stack(ingot, 1), 0.7F);
        tick(furnace, 10, stack(ore, 1), stack(coal, 1));
        // func_70304_b empties slot 2, so the gems do not block the ingot that follows.
        assertTrue(furnace.func_70304_b(2).func_77969_a(stack(gem, 2)));
        tick(furnace, 10, stack(dust, 1));
        assertTrue(furnace.func_70301_a(2).func_77969_a(stack(ingot, 1)));
    }

    @Test
    public void fuelComesFromTheUsedFuelLists()
    {
        attributes.usedFuelLists.value = new String[] { "vanilla", "oils" };
        mod.getFuelHandler("oils").addFuel(gem.field_77779_bT, 50);
        // This handler stays in GameRegistry's static list for later tests; its dust value of 70
        // shows the "vanilla" fuel list asks GameRegistry.
        GameRegistry.registerFuelHandler(fuel -> fuel.field_77993_c == dust.field_77779_bT ? 70 : 0);
        Block planks = new Block(5, Material.field_76245_d);
        assertEquals(1600, furnace.getItemBurnTime(stack(coal, 1)));
        assertEquals(300, furnace.getItemBurnTime(new ItemStack(planks.field_71990_ca, 1, 0)));
        assertEquals(70, furnace.getItemBurnTime(stack(dust, 1)));
        assertEquals(50, furnace.getItemBurnTime(stack(gem, 1)));
        assertFalse(furnace.isItemFuel(stack(ore, 1)));
        // Item's static block makes field_77788_aw the container of field_77775_ay, so burning it
        // leaves that item in the fuel slot.
        tick(furnace, 1, stack(ore, 1), stack(Item.field_77775_ay, 1));
        assertTrue(furnace.func_70301_a(1).func_77969_a(stack(Item.field_77788_aw, 1)));
    }

    @Test
    public void theBurningBitIsSetWhileItBurns()
    {
        tick(furnace, 1, stack(ore, 1), stack(Item.field_77669_D, 1));
        // 3 from setUp plus bit 8 while burning.
        assertEquals(11, world.func_72805_g(1, 64, 2));
        tick(furnace, 100);
        assertEquals(3, world.func_72805_g(1, 64, 2));
    }

    @Test
    public void smeltingWaitsWhenItCannotGoOn()
    {
        tick(furnace, 5, null, stack(coal, 1));
        assertEquals(1, size(1));
        tick(furnace, 20, stack(ore, 2), stack(coal, 1), stack(gem, 1));
        assertEquals(2, size(0));
        tick(furnace, 5, stack(ore, 2), stack(coal, 1), stack(ingot, 63));
        // 5 after five ticks means cook time sat at 0 while the output was blocked.
        assertEquals(5, furnace.furnaceCookTime);
        tick(furnace, 20);
        // 63 + 1 reaches 64, Item's field_77777_bU limit, so the second ore cannot go on and cook
        // time is 0.
        assertEquals(64, size(2));
        assertEquals(0, furnace.furnaceCookTime);
    }

    @Test
    public void theInventoryServesTheScreen()
    {
        assertEquals(3, furnace.func_70302_i_());
        assertEquals("container.furnace", furnace.func_70303_b());
        furnace.func_70299_a(0, stack(ore, 70));
        // Setting 70 cuts the stack to 64, so taking 10 leaves 54, and asking for 64 then returns
        // those 54 and empties the slot.
        assertEquals(10, furnace.func_70298_a(0, 10).field_77994_a);
        assertEquals(54, furnace.func_70298_a(0, 64).field_77994_a);
        furnace.func_70299_a(1, stack(coal, 3));
        assertEquals(3, furnace.func_70304_b(1).field_77994_a);
        assertEquals(0, size(0) + size(1));
        EntityPlayer player = new EntityPlayer();
        player.field_70163_u = 64.5D;
        player.field_70161_v = 10.5D;
        // With the block centre at (1.5, 64.5, 2.5), func_70092_e gives 1.5² + 8² = 66.25 for x 0,
        // which fails, and exactly 64 for x 1.5, which passes.
        assertFalse(furnace.func_70300_a(player));
        player.field_70165_t = 1.5D;
        assertTrue(furnace.func_70300_a(player));
    }

    @Test
    public void hoppersUseTheSlotsOfEachSide()
    {
        assertArrayEquals(new int[] { 2, 1 }, furnace.func_94128_d(0));
        assertArrayEquals(new int[] { 0 }, furnace.func_94128_d(1));
        assertArrayEquals(new int[] { 1 }, furnace.func_94128_d(3));
        assertTrue(furnace.func_102007_a(0, stack(ore, 1), 1));
        assertTrue(furnace.func_102007_a(1, stack(coal, 1), 3));
        assertFalse(furnace.func_102007_a(1, stack(ore, 1), 3));
        assertFalse(furnace.func_102007_a(2, stack(ore, 1), 0));
        // From side 0 the fuel slot gives up field_77788_aw, the container left by burnt fuel, but
        // not coal, which side 3 allows.
        assertTrue(furnace.func_102008_b(1, stack(Item.field_77788_aw, 1), 0));
        assertFalse(furnace.func_102008_b(1, stack(coal, 1), 0));
        assertTrue(furnace.func_102008_b(1, stack(coal, 1), 3));
    }

    @Test
    public void theBarsScaleCookAndBurnTime()
    {
        tick(furnace, 5, stack(ore, 1), stack(coal, 1));
        // Cook bar 5 × 24 / 10 = 12; burn bar 1596 × 13 / 1600 = 12.97, cut to 12, as five ticks
        // leave 1600 − 4 = 1596 by the counting the first test shows.
        assertEquals(12, furnace.getCookProgressScaled(24));
        assertEquals(12, furnace.getBurnTimeRemainingScaled(13));
    }

    @Test
    public void theOnItemSmeltedScriptRunsForEachSmeltedItem()
    {
        attributes.onItemSmelted.value = "itemStack.field_77994_a += 1; world.func_72921_c(x, y + 1, z, 5, 2);";
        tick(furnace, 10, stack(ore, 2), stack(coal, 1));
        // The recipe's 1 ingot plus 1 from the script; the second ore brings it to 4.
        assertEquals(2, size(2));
        assertEquals(5, world.func_72805_g(1, 65, 2));
        tick(furnace, 10);
        assertEquals(4, size(2));
    }

    @Test
    public void aLoadedFurnaceGetsItsAttributesBackAndSmeltsOnPassingOverSlotsOutOfRange()
    {
        tick(furnace, 5, stack(ore, 2), stack(coal, 2), stack(ingot, 1));
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        furnace.func_70310_b(nbtTagCompound);
        NBTTagCompound outOfRange = stack(gem, 1).func_77955_b(new NBTTagCompound());
        outOfRange.func_74774_a("Slot", (byte)3);
        // func_74761_m returns the very "Items" list the save stored, so this slot-3 entry lands
        // in the saved data.
        nbtTagCompound.func_74761_m("Items").func_74742_a(outOfRange);
        TileCSFurnace loaded = new TileCSFurnace();
        loaded.func_70307_a(nbtTagCompound);
        assertEquals(furnace.toString(), loaded.toString());
        assertEquals(furnace.furnaceBurnTime, loaded.furnaceBurnTime);
        assertEquals(5, loaded.furnaceCookTime);
        assertEquals(1600, loaded.currentItemBurnTime);

        for (int slot = 0; slot < 3; ++slot)
        {
            assertTrue(furnace.func_70301_a(slot).func_77969_a(loaded.func_70301_a(slot)));
            assertEquals(size(slot), loaded.func_70301_a(slot).field_77994_a);
        }

        new World().func_72837_a(1, 64, 2, loaded);
        tick(loaded, 4);
        // Cook time resumes from the saved 5: four ticks reach 9 with only the saved ingot out,
        // and the fifth reaches 10.
        assertEquals(1, loaded.func_70301_a(2).field_77994_a);
        tick(loaded, 1);
        assertEquals(2, loaded.func_70301_a(2).field_77994_a);
    }
}
