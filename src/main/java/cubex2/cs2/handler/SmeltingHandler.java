/*
 * Result stacks by input item id for one named recipe list; adding an id again replaces its
 * result, and an unknown id gives null.
 */
package cubex2.cs2.handler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class SmeltingHandler
{
    private final Map<Integer, ItemStack> recipes = new HashMap<Integer, ItemStack>();

    public void addRecipe(int itemId, ItemStack result)
    {
        recipes.put(itemId, result);
    }

    public ItemStack getSmeltingResult(ItemStack stack)
    {
        return recipes.get(stack.field_77993_c);
    }
}
