/*
 * Carries what a script trigger hands to JavaScriptHelper: a name used as the script's source
 * name, a kind, and a world and block position, fixed at construction, plus an item stack set
 * later. setItemStack returns this so it chains onto the constructor.
 */
package cubex2.cs2.scripting;

import cubex2.cs2.api.scripting.TriggerType;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TriggerData
{
    public final String name;
    public final TriggerType type;
    public final World world;
    public final int x;
    public final int y;
    public final int z;
    public ItemStack itemStack;

    public TriggerData(String name, TriggerType type, World world, int x, int y, int z)
    {
        this.name = name;
        this.type = type;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public TriggerData setItemStack(ItemStack itemStack)
    {
        this.itemStack = itemStack;
        return this;
    }
}
