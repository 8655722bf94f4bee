// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/**
 * The blocks of one chunk while it is generated: 65536 block-state ids at index
 * (x * 16 + z) * 256 + y. Id 0 is air; other states get ids as they are first stored.
 */
public class ChunkPrimer {

    private static final List<IBlockState> STATES = new ArrayList<IBlockState>();
    private static final Map<IBlockState, Character> IDS = new IdentityHashMap<IBlockState, Character>();

    static {
        STATES.add(null);
    }

    private final char[] data = new char[65536];

    private static synchronized char idOf(IBlockState state) {
        if (state == null || state.func_177230_c() == Blocks.field_150350_a) {
            return 0;
        }
        Character id = IDS.get(state);
        if (id == null) {
            id = (char) STATES.size();
            STATES.add(state);
            IDS.put(state, id);
        }
        return id;
    }

    public IBlockState func_177858_a(int index) {
        char id = data[index];
        return id == 0 ? Blocks.field_150350_a.func_176223_P() : STATES.get(id);
    }

    public void func_177857_a(int index, IBlockState state) {
        data[index] = idOf(state);
    }

    public IBlockState func_177856_a(int x, int y, int z) {
        return func_177858_a(x << 12 | z << 8 | y);
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) {
        func_177857_a(x << 12 | z << 8 | y, state);
    }
}
