package me.jalbeno.taoland.world;

import java.util.*;
import org.junit.Test;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraft.util.BlockPos;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class DimScratch2 extends TaoLandTestBase {
    @Test
    public void explore() throws Exception {
        startServer();
        WorldServer w = loader.server.func_71218_a(8);
        for (BiomeGenBase target : new BiomeGenBase[]{TaoBiomeGenBase.wetland}) {
            int fx = 0, fz = 0; boolean found = false;
            outer:
            for (int r = 0; r < 40; r++) for (int cx = -r; cx <= r; cx++) for (int cz = -r; cz <= r; cz++) {
                if (Math.max(Math.abs(cx), Math.abs(cz)) != r) continue;
                boolean all = true;
                for (int dx = 0; dx <= 32 && all; dx += 8) for (int dz = 0; dz <= 32 && all; dz += 8)
                    all = w.func_72959_q().func_180631_a(new BlockPos(cx * 16 + dx, 0, cz * 16 + dz)) == target;
                if (all) { fx = cx; fz = cz; found = true; break outer; }
            }
            if (!found) { System.out.println(target.field_76791_y + " not found"); continue; }
            long t = System.currentTimeMillis();
            for (int i = 0; i < 5; i++) for (int j = 0; j < 5; j++) w.func_72964_e(fx + i, fz + j);
 for (int ci = 0; ci < 4; ci++) for (int cj = 0; cj < 4; cj++) { Map<String, Integer> counts = new TreeMap<>();
                        for (int x = (fx+ci) * 16 + 8; x < (fx+ci) * 16 + 24; x++) for (int z = (fz+cj) * 16 + 8; z < (fz+cj) * 16 + 24; z++) for (int y = 0; y < 256; y++) {
                IBlockState s = w.func_180495_p(new BlockPos(x, y, z));
                Block b = s.func_177230_c();
                String n = Block.field_149771_c.func_177774_c(b) + (b.getClass().getSimpleName().contains("Log") ? ":" + b.func_176201_c(s) : "");
                if (!n.equals("minecraft:stone") && !n.equals("minecraft:air") && !n.equals("minecraft:dirt") && !n.equals("minecraft:bedrock")) counts.merge(n, 1, Integer::sum);
            }
            System.out.println(target.field_76791_y + " chunk " + (fx+ci) + "," + (fz+cj) + " in " + (System.currentTimeMillis() - t) + "ms: " + counts); }
        }
    }
}
