// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

/** Only its plant types are used. */
public class BlockDoublePlant {

    public enum EnumPlantType implements net.minecraft.util.IStringSerializable {
        SUNFLOWER("sunflower"),
        SYRINGA("syringa"),
        GRASS("double_grass"),
        FERN("double_fern"),
        ROSE("double_rose"),
        PAEONIA("paeonia");

        private final String name;

        EnumPlantType(String name) {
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
