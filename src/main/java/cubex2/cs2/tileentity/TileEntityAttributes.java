/*
 * Base settings for a tile entity; construction adds it to its mod's tileEntities, where TileCS
 * finds it by name when loading.
 */
package cubex2.cs2.tileentity;

import cubex2.cs2.BaseMod;
import cubex2.cs2.attribute.Attribute;

public class TileEntityAttributes
{
    public Attribute<String> name = new Attribute<String>(null);
    private final BaseMod mod;

    public TileEntityAttributes(BaseMod mod)
    {
        this.mod = mod;
        mod.tileEntities.add(this);
    }

    public BaseMod getMod()
    {
        return mod;
    }
}
