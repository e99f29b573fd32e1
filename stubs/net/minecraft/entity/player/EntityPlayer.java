// Stand-in for Minecraft 1.6.4's EntityPlayer, not the real host.
package net.minecraft.entity.player;

public class EntityPlayer
{
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
