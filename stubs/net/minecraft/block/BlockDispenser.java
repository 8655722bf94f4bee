// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryDefaulted;

/** Only its behaviour registry and facing helper are used; no dispenser block is made. */
public class BlockDispenser {

    /** Dispense behaviour per item; items without one are dropped as they are. */
    public static final RegistryDefaulted field_149943_a = new RegistryDefaulted(new BehaviorDefaultDispenseItem());

    /** The facing stored in the low three metadata bits. */
    public static EnumFacing func_149937_b(int meta) {
        return EnumFacing.func_82600_a(meta & 7);
    }
}
