// Stand-in for Minecraft 1.6.4's Material, not the real host.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_76245_d = new Material();
    public static final Material field_76254_j = new Material();
    public static final Material field_76246_e = new Material();
}
