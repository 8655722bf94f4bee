package me.jalbeno.taoland.world;

import java.util.*;
import java.lang.reflect.*;
import org.junit.Test;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;
import me.jalbeno.taoland.world.gen.ChunkProviderTao;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraft.world.chunk.*;
import net.minecraft.world.gen.structure.*;
import net.minecraft.util.BlockPos;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;

public class DimScratch extends TaoLandTestBase {
    static Object field(Object o, String name) throws Exception {
        Class<?> c = o.getClass();
        while (c != null) { try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f.get(o);} catch (NoSuchFieldException e) { c = c.getSuperclass(); } }
        throw new NoSuchFieldException(name);
    }
    @Test
    public void explore() throws Exception {
        startServer();
        WorldServer w = loader.server.func_71218_a(8);
        long t = System.currentTimeMillis();
        for (int cx = -15; cx <= -10; cx++) for (int cz = 20; cz <= 25; cz++) w.func_72964_e(cx, cz);
        System.out.println("gen " + (System.currentTimeMillis() - t));
        Map<Block, Character> m = new HashMap<>();
        m.put(TaoLandBlocks.gebiBricks, '#'); m.put(TaoLandBlocks.gebiSand, '.'); m.put(TaoLandBlocks.paintedLog, 'l');
        m.put(TaoLandBlocks.tiles, 't'); m.put(TaoLandBlocks.planks, 'w'); m.put(TaoLandBlocks.gebiRock, 'r'); m.put(TaoLandBlocks.rockSlab, '_');
        for (int z = 334; z <= 410; z++) {
            StringBuilder sb = new StringBuilder();
            for (int x = -230; x <= -155; x++) {
                BlockPos top = w.func_175645_m(new BlockPos(x, 0, z)).func_177977_b();
                Block b = w.func_180495_p(top).func_177230_c();
                Character c = m.get(b);
                sb.append(c == null ? '?' : c);
            }
            System.out.println(sb);
        }
        ChunkProviderTao p = (ChunkProviderTao) w.func_72863_F();
        Map<Long, StructureStart> starts = (Map<Long, StructureStart>) field(field(p, "ghostTownGenerator"), "field_75053_d");
        for (StructureStart s : starts.values()) for (StructureComponent c : s.func_75073_b()) {
            if (c.getClass().getSimpleName().equals("Wall")) System.out.println("Wall x=" + field(c,"x") + " z=" + field(c,"z") + " rot=" + field(c,"rotate") + " count=" + field(c,"count") + " h=" + Arrays.toString((int[])field(c,"height")) + " hn=" + Arrays.toString((int[])field(c,"heightnext")) + " gc=" + field(c,"generatedCount") + " ungen=" + ((Set)field(c,"ungenerated")).size()+ " box " + c.func_74874_b());
            else if (!c.getClass().getSimpleName().startsWith("House") && !c.getClass().getSimpleName().equals("Road")) System.out.println(c.getClass().getSimpleName() + " " + c.func_74874_b());
        }
        for (int x = -228; x <= -221; x++) { for (int z = 384; z <= 398; z++) {
            StringBuilder sb = new StringBuilder(x + "," + z + ": ");
            for (int y = 40; y < 62; y++) { Block b = w.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); Character c = m.get(b); sb.append(b == net.minecraft.init.Blocks.field_150350_a ? ' ' : c == null ? '?' : c); }
            System.out.println(sb);
        }}
        for (Entity e : w.field_72996_f) System.out.println(e.getClass().getSimpleName() + " " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v);
    }
}
