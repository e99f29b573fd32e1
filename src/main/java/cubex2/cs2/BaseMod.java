/*
 * Registers each mod by name in a static map and holds, per mod, the tile entity attributes built
 * for it and its smelting and fuel handlers, one per list name, created on first request by
 * computeIfAbsent. TileCS.func_70307_a uses getMod and tileEntities to find attributes again.
 */
package cubex2.cs2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cubex2.cs2.handler.FuelHandler;
import cubex2.cs2.handler.SmeltingHandler;
import cubex2.cs2.tileentity.TileEntityAttributes;

public class BaseMod
{
    private static final Map<String, BaseMod> mods = new HashMap<String, BaseMod>();

    public final String name;
    public final List<TileEntityAttributes> tileEntities = new ArrayList<TileEntityAttributes>();
    private final Map<String, SmeltingHandler> smeltingHandlers = new HashMap<String, SmeltingHandler>();
    private final Map<String, FuelHandler> fuelHandlers = new HashMap<String, FuelHandler>();

    public BaseMod(String name)
    {
        this.name = name;
        // A later mod with the same name replaces the earlier one in getMod.
        mods.put(name, this);
    }

    public static BaseMod getMod(String name)
    {
        return mods.get(name);
    }

    public SmeltingHandler getSmeltingHandler(String list)
    {
        return smeltingHandlers.computeIfAbsent(list, key -> new SmeltingHandler());
    }

    public FuelHandler getFuelHandler(String list)
    {
        return fuelHandlers.computeIfAbsent(list, key -> new FuelHandler());
    }
}
