// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.nbt;

/**
 * A tag of the host's NBT tree. Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double,
 * 7 byte array, 8 string, 9 list, 10 compound, 11 int array (99 in a lookup means any number).
 */
public abstract class NBTBase {

    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    /** Numeric tags hold a number; the compound's typed getters read it through this. */
    public abstract static class NBTPrimitive extends NBTBase {

        abstract Number number();

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && number().equals(((NBTPrimitive) o).number());
        }

        @Override
        public int hashCode() {
            return number().hashCode();
        }

        @Override
        public String toString() {
            // No type suffix is added, unlike most of the host's numeric tags.
            return String.valueOf(number());
        }
    }
}
