// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

public class BlockDirt extends Block {

    public static final PropertyEnum field_176386_a = PropertyEnum.func_177709_a("variant", DirtType.class);

    public BlockDirt() {
        super(Material.field_151578_c);
    }

    @Override
    protected BlockState func_180661_e() {
        // The state holds only the variant, while Minecraft's dirt also has a snowy property, set
        // when snow lies above, which this stub lacks.
        return new BlockState(this, new IProperty[] {field_176386_a});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176386_a, DirtType.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((DirtType) state.func_177229_b(field_176386_a)).meta;
    }

    /** Podzol drops plain dirt. */
    @Override
    public int func_180651_a(IBlockState state) {
        DirtType type = (DirtType) state.func_177229_b(field_176386_a);
        return type == DirtType.PODZOL ? DirtType.DIRT.meta : type.meta;
    }

    public enum DirtType implements net.minecraft.util.IStringSerializable {
        DIRT(0, "dirt"),
        COARSE_DIRT(1, "coarse_dirt"),
        PODZOL(2, "podzol");

        private final int meta;
        private final String name;

        DirtType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        static DirtType byMetadata(int meta) {
            for (DirtType t : values()) {
                if (t.meta == meta) {
                    return t;
                }
            }
            return DIRT;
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
