// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.dispenser;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** The dispenser block a behaviour acts from: its centre, position, metadata and world. */
public interface IBlockSource {

    double func_82615_a();

    double func_82617_b();

    double func_82616_c();

    BlockPos func_180699_d();

    int func_82620_h();

    World func_82618_k();
}
