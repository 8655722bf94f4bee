// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

public class BlockPlanks extends Block {

    /**
     * Package-private here; vanilla declares this variant property public.
     */
    static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockPlanks() {
        super(Material.field_151575_d);
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {VARIANT});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumType[] types = EnumType.values();
        return func_176223_P().func_177226_a(VARIANT, types[meta >= 0 && meta < types.length ? meta : 0]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((EnumType) state.func_177229_b(VARIANT)).ordinal();
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        OAK("oak"),
        SPRUCE("spruce"),
        BIRCH("birch"),
        JUNGLE("jungle"),
        ACACIA("acacia"),
        DARK_OAK("dark_oak");

        private final String name;

        EnumType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
