/*
 * Registers and places the single scattered Ting template. Before building, it checks that a 9 by
 * 9 footprint has solid ground, lowering the piece one block or refusing to build.
 */
package me.jalbeno.taoland.world.gen.map.piece;

import java.util.Random;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class StructureScatteredTaoFeaturePieces {

    public static void registerPieces() {
        MapGenStructureIO.func_143031_a(Ting.class, "taoland:Ting");
    }

    public static class Ting extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/ting.json";

        public Ting() {
            super(RES);
        }

        public Ting(int x, int z, Random rand) {
            super(RES, rand, 0, x, z);
        }

        @Override
        public boolean func_74875_a(World world, Random rand, StructureBoundingBox bounds) {

            boolean goodlayer_1 = true;

            // A negative y means no height has been chosen yet, so it is worked out here before
            // the ground check.
            if (y < 0) {
                y = calculateYPos(world);
            }

            for (int i = z - 4; i <= z + 4; i++) {
                for (int j = x - 4; j <= x + 4; j++) {
                    if (!world.func_180495_p(new BlockPos(j, y - 1, i)).func_177230_c().func_149662_c()) {
                        goodlayer_1 = false;
                        break;
                    }
                }
                if (!goodlayer_1) {
                    break;
                }
            }

            if (!goodlayer_1) {
                for (int i = z - 4; i <= z + 4; i++) {
                    for (int j = x - 4; j <= x + 4; j++) {
                        if (!world.func_180495_p(new BlockPos(j, y - 2, i)).func_177230_c().func_149662_c()) {
                            return false;
                        }
                    }
                }
                // Because y stays lowered, later passes use the sunk height without redoing this
                // check.
                y--;
                return super.func_74875_a(world, rand, bounds);
            } else {
                return super.func_74875_a(world, rand, bounds);
            }
        }
    }

}
