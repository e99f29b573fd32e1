// Stand-in for Forge's (FML's) IFuelHandler, not the real host.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler
{
    int getBurnTime(ItemStack fuel);
}
