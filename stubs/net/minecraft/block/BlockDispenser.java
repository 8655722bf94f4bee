// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryDefaulted;
import net.minecraft.world.World;

public class BlockDispenser extends BlockContainer {

    /** Dispense behaviour per item; items without one are dropped as they are. */
    public static final RegistryDefaulted field_149943_a = new RegistryDefaulted(new BehaviorDefaultDispenseItem());

    protected BlockDispenser() {
        super(Material.field_151576_e);
    }

    /** The facing stored in the low three metadata bits. */
    public static EnumFacing func_149937_b(int meta) {
        return EnumFacing.func_82600_a(meta & 7);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return null;
    }
}
