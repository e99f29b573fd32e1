// Stand-in for Minecraft 1.6.4's Item with Forge's container item, not the real host.
package net.minecraft.item;

public class Item
{
    public static final Item[] field_77698_e = new Item[32000];
    public static final Item field_77705_m = new Item(7);
    public static final Item field_77669_D = new Item(24);
    public static final Item field_77788_aw = new Item(69);
    public static final Item field_77775_ay = new Item(71);
    public static final Item field_77731_bo = new Item(113);

    public final int field_77779_bT;
    public int field_77777_bU = 64;
    public Item field_77785_bY;

    static
    {
        field_77775_ay.field_77785_bY = field_77788_aw;
    }

    public Item(int id)
    {
        field_77779_bT = 256 + id;
        // A reused id is replaced silently in this stub; Minecraft's Item prints a conflict first.
        field_77698_e[field_77779_bT] = this;
    }

    public ItemStack getContainerItemStack(ItemStack itemStack)
    {
        return field_77785_bY == null ? null : new ItemStack(field_77785_bY, 1);
    }
}
