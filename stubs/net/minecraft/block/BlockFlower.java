// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** A one-block flower; the yellow and the red flower block each hold the flower types of their colour. */
public abstract class BlockFlower extends BlockBush {

    // Set while the block state is built in the Block constructor, so it has no initializer.
    private PropertyEnum typeProperty;

    protected BlockFlower() {
    }

    /** Which of the two flower blocks this is. */
    public abstract EnumFlowerColor func_176495_j();

    public IProperty func_176494_l() {
        if (typeProperty == null) {
            final EnumFlowerColor color = func_176495_j();
            typeProperty = PropertyEnum.func_177708_a("type", EnumFlowerType.class, new Predicate<EnumFlowerType>() {
                @Override
                public boolean apply(EnumFlowerType type) {
                    return type.color == color;
                }
            });
        }
        return typeProperty;
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {func_176494_l()});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(func_176494_l(), EnumFlowerType.func_176967_a(func_176495_j(), meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((EnumFlowerType) state.func_177229_b(func_176494_l())).meta;
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return func_176201_c(state);
    }

    public enum EnumFlowerColor {
        YELLOW,
        RED;

        /** The flower block holding the types of this colour. */
        public BlockFlower func_180346_a() {
            return this == YELLOW ? Blocks.field_150327_N : Blocks.field_150328_O;
        }
    }

    public enum EnumFlowerType implements net.minecraft.util.IStringSerializable {
        DANDELION(EnumFlowerColor.YELLOW, 0, "dandelion"),
        POPPY(EnumFlowerColor.RED, 0, "poppy"),
        BLUE_ORCHID(EnumFlowerColor.RED, 1, "blue_orchid"),
        ALLIUM(EnumFlowerColor.RED, 2, "allium"),
        HOUSTONIA(EnumFlowerColor.RED, 3, "houstonia"),
        RED_TULIP(EnumFlowerColor.RED, 4, "red_tulip"),
        ORANGE_TULIP(EnumFlowerColor.RED, 5, "orange_tulip"),
        WHITE_TULIP(EnumFlowerColor.RED, 6, "white_tulip"),
        PINK_TULIP(EnumFlowerColor.RED, 7, "pink_tulip"),
        OXEYE_DAISY(EnumFlowerColor.RED, 8, "oxeye_daisy");

        private final EnumFlowerColor color;
        private final int meta;
        private final String name;

        EnumFlowerType(EnumFlowerColor color, int meta, String name) {
            this.color = color;
            this.meta = meta;
            this.name = name;
        }

        public EnumFlowerColor func_176964_a() {
            return color;
        }

        /** The type of that colour with that metadata, or the colour's first type. */
        public static EnumFlowerType func_176967_a(EnumFlowerColor color, int meta) {
            EnumFlowerType first = null;
            for (EnumFlowerType type : values()) {
                if (type.color == color) {
                    if (type.meta == meta) {
                        return type;
                    }
                    if (first == null) {
                        first = type;
                    }
                }
            }
            return first;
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
