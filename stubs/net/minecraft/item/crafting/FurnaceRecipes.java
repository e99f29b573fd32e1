// Stand-in for Minecraft 1.6.4's FurnaceRecipes with Forge's lookup, not the real host.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
    private static final FurnaceRecipes smeltingBase = new FurnaceRecipes();
    private final Map<Integer, ItemStack> smeltingList = new HashMap<Integer, ItemStack>();

    public static FurnaceRecipes func_77602_a()
    {
        return smeltingBase;
    }

    public void func_77600_a(int itemId, ItemStack result, float experience)
    {
        // Experience is ignored in this stub; Minecraft stores it beside the result.
        smeltingList.put(itemId, result);
    }

    public ItemStack getSmeltingResult(ItemStack stack)
    {
        return smeltingList.get(stack.field_77993_c);
    }
}
