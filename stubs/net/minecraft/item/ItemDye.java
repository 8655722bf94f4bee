// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

public class ItemDye extends Item {

    /** The colour of each of the 16 dyes, by dye damage value. */
    public static final int[] field_150922_c = new int[] {1973019, 11743532, 3887386, 5320730, 2437522, 8073150,
        2651799, 11250603, 4408131, 14188952, 4312372, 14602026, 6719955, 12801229, 15435844, 15790320};
}
