package cubex2.cs2.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;

import cubex2.cs2.api.scripting.TriggerType;
import cubex2.cs2.block.BlockCSFurnace;
import cubex2.cs2.scripting.TriggerData;
import cubex2.cs2.util.JavaScriptHelper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileCSFurnace extends TileCS<TileEntityFurnaceAttributes> implements IInventory, ISidedInventory
{
    /**
     * Side 0 reaches the output and fuel slots, side 1 the input slot, and every other side the
     * fuel slot.
     */
    private static final int[] slotsTop = new int[] { 0 };
    private static final int[] slotsBottom = new int[] { 2, 1 };
    private static final int[] slotsSides = new int[] { 1 };

    /**
     * The ItemStacks that hold the items currently being used in the furnace
     */
    private ItemStack[] furnaceItemStacks;

    /** The number of ticks that the furnace will keep burning */
    public int furnaceBurnTime;

    /**
     * The number of ticks that a fresh copy of the currently-burning item would keep the furnace burning for
     */
    public int currentItemBurnTime;

    /** The number of ticks that the current item has been cooking for */
    public int furnaceCookTime;

    /**
     * Slot layout used throughout: 0 is the input being smelted, 1 is fuel, 2 is the smelted
     * output.
     */
    public TileCSFurnace(TileEntityFurnaceAttributes attributes)
    {
        super(attributes);

        furnaceItemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    public TileCSFurnace()
    {
        furnaceItemStacks = new ItemStack[3];
        furnaceBurnTime = 0;
        currentItemBurnTime = 0;
        furnaceCookTime = 0;
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int func_70302_i_()
    {
        return furnaceItemStacks.length;
    }

    /**
     * Returns the stack in the given slot
     */
    @Override
    public ItemStack func_70301_a(int slot)
    {
        return furnaceItemStacks[slot];
    }

    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        if (furnaceItemStacks[slot] != null)
        {
            ItemStack stack;

            // A request for at least the whole stack hands over the stored stack itself and
            // empties the slot.
            if (furnaceItemStacks[slot].field_77994_a <= amount)
            {
                stack = furnaceItemStacks[slot];
                furnaceItemStacks[slot] = null;
                return stack;
            }
            else
            {
                stack = furnaceItemStacks[slot].func_77979_a(amount);

                if (furnaceItemStacks[slot].field_77994_a == 0)
                {
                    furnaceItemStacks[slot] = null;
                }

                return stack;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    @Override
    public ItemStack func_70304_b(int slot)
    {
        if (furnaceItemStacks[slot] != null)
        {
            ItemStack stack = furnaceItemStacks[slot];
            furnaceItemStacks[slot] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        furnaceItemStacks[slot] = stack;

        // The passed stack is clamped in place, so the caller's stack is also reduced to 64.
        if (stack != null && stack.field_77994_a > func_70297_j_())
        {
            stack.field_77994_a = func_70297_j_();
        }
    }

    /**
     * Returns the name of the inventory.
     */
    public String func_70303_b()
    {
        return "container.furnace";
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_70307_a(NBTTagCompound nbtTagCompound)
    {
        super.func_70307_a(nbtTagCompound);
        NBTTagList nbtTagList = nbtTagCompound.func_74761_m("Items");
        // The array is rebuilt at the length of the current one (3), so saved slots outside 0..2
        // are skipped.
        furnaceItemStacks = new ItemStack[func_70302_i_()];

        for (int i = 0; i < nbtTagList.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = (NBTTagCompound)nbtTagList.func_74743_b(i);
            byte slot = itemTag.func_74771_c("Slot");

            if (slot >= 0 && slot < furnaceItemStacks.length)
            {
                furnaceItemStacks[slot] = ItemStack.func_77949_a(itemTag);
            }
        }

        // Both times are stored as shorts, so values above 32767 do not round-trip.
        furnaceBurnTime = nbtTagCompound.func_74765_d("BurnTime");
        furnaceCookTime = nbtTagCompound.func_74765_d("CookTime");
        // The fuel burn length is not saved; it is taken from the stack now in the fuel slot,
        // which is 0 when that slot is empty.
        currentItemBurnTime = getItemBurnTime(furnaceItemStacks[1]);
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void func_70310_b(NBTTagCompound nbtTagCompound)
    {
        super.func_70310_b(nbtTagCompound);
        nbtTagCompound.func_74777_a("BurnTime", (short)furnaceBurnTime);
        nbtTagCompound.func_74777_a("CookTime", (short)furnaceCookTime);
        NBTTagList nbtTagList = new NBTTagList();

        for (int i = 0; i < furnaceItemStacks.length; ++i)
        {
            if (furnaceItemStacks[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                furnaceItemStacks[i].func_77955_b(itemTag);
                nbtTagList.func_74742_a(itemTag);
            }
        }

        nbtTagCompound.func_74782_a("Items", nbtTagList);
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Returns an integer between 0 and the passed value representing how close the current item is to being completely
     * cooked
     */
    public int getCookProgressScaled(int cookWidth)
    {
        // ticksToSmelt must be nonzero. Example: 100 of 200 ticks at width 24 gives 12.
        return furnaceCookTime * cookWidth / attributes.ticksToSmelt.value.intValue();
    }

    /**
     * Returns an integer between 0 and the passed value representing how much burn time is left on the current fuel
     * item, where 0 means that the item is exhausted and the passed value means that the item is fresh
     */
    public int getBurnTimeRemainingScaled(int burnHeight)
    {
        // A zero burn length would divide by zero, so ticksToSmelt is put in its place and kept in
        // the field.
        if (currentItemBurnTime == 0)
        {
            currentItemBurnTime = attributes.ticksToSmelt.value.intValue();
        }

        return furnaceBurnTime * burnHeight / currentItemBurnTime;
    }

    /**
     * Returns true if the furnace is currently burning
     */
    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    /**
     * Ticks the furnace: burns fuel, advances cooking and updates the block's burning state.
     */
    @Override
    public void func_70316_g()
    {
        boolean wasBurning = isBurning();
        boolean inventoryChanged = false;

        // This countdown runs on both sides; everything below runs only when field_72995_K is
        // false.
        if (furnaceBurnTime > 0)
        {
            --furnaceBurnTime;
        }

        if (!field_70331_k.field_72995_K)
        {
            // New fuel is taken only once the last fuel is spent and there is something to smelt,
            // so fuel is never used on an idle furnace.
            if (furnaceBurnTime == 0 && canSmelt())
            {
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);

                if (furnaceBurnTime > 0)
                {
                    inventoryChanged = true;

                    if (furnaceItemStacks[1] != null)
                    {
                        --furnaceItemStacks[1].field_77994_a;

                        // When the last fuel item is used, the slot takes whatever
                        // getContainerItemStack returns instead of going empty.
                        if (furnaceItemStacks[1].field_77994_a == 0)
                        {
                            furnaceItemStacks[1] = furnaceItemStacks[1].func_77973_b().getContainerItemStack(furnaceItemStacks[1]);
                        }
                    }
                }
            }

            if (isBurning() && canSmelt())
            {
                ++furnaceCookTime;

                // Cooking finishes only on exact equality, and the count returns to 0 whenever the
                // furnace stops burning or cannot smelt.
                if (furnaceCookTime == attributes.ticksToSmelt.value.intValue())
                {
                    furnaceCookTime = 0;
                    smeltItem();
                    inventoryChanged = true;
                }
            }
            else
            {
                furnaceCookTime = 0;
            }

            if (wasBurning != furnaceBurnTime > 0)
            {
                inventoryChanged = true;
            }

            // The metadata is written every server tick, as long as the block here is a
            // BlockCSFurnace.
            if (Block.field_71973_m[field_70331_k.func_72798_a(field_70329_l, field_70330_m, field_70327_n)] instanceof BlockCSFurnace)
            {
                int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);

                // Bit 8 of the metadata marks the furnace as burning
                if (furnaceBurnTime > 0)
                {
                    // The low three bits are kept and bit 8 marks burning, e.g. 3 becomes 11 while
                    // burning and 11 drops back to 3 when not.
                    meta = meta | 8;
                }
                else
                {
                    meta = meta & 7;
                }

                field_70331_k.func_72921_c(field_70329_l, field_70330_m, field_70327_n, meta, 2);
                field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
            }
        }

        // func_70296_d is called only on ticks where fuel was taken, an item was smelted or the
        // burning state changed.
        if (inventoryChanged)
        {
            func_70296_d();
        }
    }

    /**
     * Returns true if the furnace can smelt an item, i.e. has a source item, destination stack isn't full, etc.
     */
    private boolean canSmelt()
    {
        if (furnaceItemStacks[0] == null)
        {
            return false;
        }
        else
        {
            ItemStack resultStack = null;
            // Recipe lists are tried in configured order and the first non-null result wins;
            // "vanilla" selects FurnaceRecipes.
            for (String recipeList : attributes.usedRecipeLists.value)
            {
                if (recipeList.equals("vanilla"))
                {
                    resultStack = FurnaceRecipes.func_77602_a().getSmeltingResult(furnaceItemStacks[0]);
                }
                else
                {
                    resultStack = attributes.getMod().getSmeltingHandler(recipeList).getSmeltingResult(furnaceItemStacks[0]);
                }

                if (resultStack != null)
                {
                    break;
                }
            }

            if (resultStack == null) return false;
            if (furnaceItemStacks[2] == null) return true;
            if (!furnaceItemStacks[2].func_77969_a(resultStack)) return false;
            // The output must hold the same item, and the combined count must stay within 64 and
            // within the result's own limit.
            int result = furnaceItemStacks[2].field_77994_a + resultStack.field_77994_a;
            return result <= func_70297_j_() && result <= resultStack.func_77976_d();
        }
    }

    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void smeltItem()
    {
        // The result lookup repeats the one in canSmelt, so both pick the result from the same
        // list.
        if (canSmelt())
        {
            ItemStack resultStack = null;
            for (String recipeList : attributes.usedRecipeLists.value)
            {
                if (recipeList.equals("vanilla"))
                {
                    resultStack = FurnaceRecipes.func_77602_a().getSmeltingResult(furnaceItemStacks[0]);
                }
                else
                {
                    resultStack = attributes.getMod().getSmeltingHandler(recipeList).getSmeltingResult(furnaceItemStacks[0]);
                }

                if (resultStack != null)
                {
                    break;
                }
            }

            if (furnaceItemStacks[2] == null)
            {
                // A copy is stored, so the recipe's result stack is never kept in the slot.
                furnaceItemStacks[2] = resultStack.func_77946_l();
            }
            else if (furnaceItemStacks[2].func_77969_a(resultStack))
            {
                furnaceItemStacks[2].field_77994_a += resultStack.field_77994_a;
            }

            // The trigger runs after the output is updated and before the input is reduced, and it
            // receives the output stack.
            if (attributes.onItemSmelted.hasValue())
            {
                TriggerData data = new TriggerData("onItemSmelted", TriggerType.TILE_ENTITY, func_70314_l(), field_70329_l, field_70330_m, field_70327_n).setItemStack(furnaceItemStacks[2]);
                JavaScriptHelper.executeTrigger(attributes.onItemSmelted.value, data, attributes.getMod());
            }

            --furnaceItemStacks[0].field_77994_a;

            if (furnaceItemStacks[0].field_77994_a <= 0)
            {
                furnaceItemStacks[0] = null;
            }
        }
    }

    /**
     * Returns the number of ticks that the supplied fuel item will keep the furnace burning, or 0 if the item isn't
     * fuel
     */
    public int getItemBurnTime(ItemStack fuelStack)
    {
        if (fuelStack == null)
        {
            return 0;
        }
        else
        {
            int itemId = fuelStack.func_77973_b().field_77779_bT;
            // Without attributes there are no fuel lists, so nothing counts as fuel.
            if (attributes == null)
            {
                return 0;
            }
            // Fuel lists are tried in order and the first positive burn time wins; a list giving 0
            // falls through to the next.
            for (String fuelList : attributes.usedFuelLists.value)
            {
                if (fuelList.equals("vanilla"))
                {
                    // Any block item whose block has this material burns for 300 ticks.
                    if (fuelStack.func_77973_b() instanceof ItemBlock && Block.field_71973_m[itemId].field_72018_cp == Material.field_76245_d)
                    {
                        return 300;
                    }

                    if (itemId == Item.field_77669_D.field_77779_bT) return 100;

                    if (itemId == Item.field_77705_m.field_77779_bT) return 1600;

                    if (itemId == Item.field_77775_ay.field_77779_bT) return 20000;

                    if (itemId == Block.field_71987_y.field_71990_ca) return 100;

                    if (itemId == Item.field_77731_bo.field_77779_bT) return 2400;

                    // Items not matched above fall back to fuel registered through GameRegistry.
                    int ret = GameRegistry.getFuelValue(fuelStack);
                    if (ret > 0) return ret;
                }
                else
                {
                    int ret = attributes.getMod().getFuelHandler(fuelList).getBurnTime(fuelStack);
                    if (ret > 0) return ret;
                }
            }
            return 0;
        }
    }

    /**
     * Return true if item is a fuel source (getItemBurnTime() > 0).
     */
    public boolean isItemFuel(ItemStack stack)
    {
        return getItemBurnTime(stack) > 0;
    }

    /**
     * Returns true if the player is close enough to use this furnace.
     */
    public boolean func_70300_a(EntityPlayer player)
    {
        // Use is allowed only while this exact tile is still at its position and the player is
        // within squared distance 64 of the block centre.
        return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) != this ? false : player.func_70092_e(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D) <= 64.0D;
    }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    @Override
    public String toString()
    {
        return "TileEntity(name=" + attributes.name.value + ")";
    }

    /**
     * Reports the inventory name as already localized.
     */
    @Override
    public boolean func_94042_c()
    {
        return true;
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // The output slot never accepts insertion, the fuel slot takes only items with a positive
        // burn time, and the input slot takes anything.
        return slot == 2 ? false : (slot == 1 ? isItemFuel(stack) : true);
    }

    /**
     * Returns the slots accessible from the given side.
     */
    @Override
    public int[] func_94128_d(int side)
    {
        return side == 0 ? slotsBottom : (side == 1 ? slotsTop : slotsSides);
    }

    /**
     * Returns true if automation can insert the given item in the given slot from the given side. Args: Slot, item,
     * side
     */
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return func_94041_b(slot, stack);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from the given side. Args: Slot, item,
     * side
     */
    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        // Extraction is unrestricted except from side 0, where slot 1 gives up only items of one
        // particular item id.
        return side != 0 || slot != 1 || stack.field_77993_c == Item.field_77788_aw.field_77779_bT;
    }
}
