/*
 * Burn times by item id for one named fuel list, read through IFuelHandler; an id never added
 * burns for 0, and adding an id again replaces its time.
 */
package cubex2.cs2.handler;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.IFuelHandler;
import net.minecraft.item.ItemStack;

public class FuelHandler implements IFuelHandler
{
    private final Map<Integer, Integer> burnTimes = new HashMap<Integer, Integer>();

    public void addFuel(int itemId, int burnTime)
    {
        burnTimes.put(itemId, burnTime);
    }

    @Override
    public int getBurnTime(ItemStack fuel)
    {
        return burnTimes.getOrDefault(fuel.field_77993_c, 0);
    }
}
