/*
 * Furnace settings with defaults of 200 ticks per smelt, the "vanilla" recipe and fuel lists and
 * no on-smelt script. The list names pick the mod's handlers, tried in the order given.
 */
package cubex2.cs2.tileentity;

import cubex2.cs2.BaseMod;
import cubex2.cs2.attribute.Attribute;

public class TileEntityFurnaceAttributes extends TileEntityAttributes
{
    public Attribute<Integer> ticksToSmelt = new Attribute<Integer>(200);
    public Attribute<String[]> usedRecipeLists = new Attribute<String[]>(new String[] { "vanilla" });
    public Attribute<String[]> usedFuelLists = new Attribute<String[]>(new String[] { "vanilla" });
    public Attribute<String> onItemSmelted = new Attribute<String>(null);

    public TileEntityFurnaceAttributes(BaseMod mod)
    {
        super(mod);
    }
}
