// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** Snow layer, 1 to 8 layers (metadata is layers - 1); a single layer can be replaced. */
public class BlockSnow extends Block {

    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    public BlockSnow() {
        super(Material.field_151597_y);
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {field_176315_a});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176315_a, (meta & 7) + 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return (Integer) state.func_177229_b(field_176315_a) - 1;
    }

    @Override
    public boolean func_176200_f(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // Another block at pos counts as replaceable here, where Minecraft would throw on the
        // missing layers property.
        return state.func_177230_c() != this || (Integer) state.func_177229_b(field_176315_a) == 1;
    }
}
