// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

/** A helmet (type 0), chestplate (1), leggings (2) or boots (3) of a material. */
public class ItemArmor extends Item {

    private static final int[] MAX_DAMAGE_ARRAY = new int[] {11, 16, 15, 13};

    public final int field_77881_a;
    public final int field_77879_b;

    /**
     * Only the armor type, reduction and durability are kept in this stub, unlike the host, which
     * also keeps the material and render index and sets a creative tab.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77881_a = armorType;
        this.field_77879_b = material.func_78044_b(armorType);
        this.field_77777_bU = 1;
        func_77656_e(material.func_78046_a(armorType));
    }

    public enum ArmorMaterial {
        LEATHER("leather", 5, new int[] {1, 3, 2, 1}, 15),
        CHAIN("chainmail", 15, new int[] {2, 5, 4, 1}, 12),
        IRON("iron", 15, new int[] {2, 6, 5, 2}, 9),
        GOLD("gold", 7, new int[] {2, 5, 3, 1}, 25),
        DIAMOND("diamond", 33, new int[] {3, 8, 6, 3}, 10);

        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;

        ArmorMaterial(String name, int maxDamageFactor, int[] reductionAmounts, int enchantability) {
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = reductionAmounts;
        }

        public int func_78046_a(int armorType) {
            return MAX_DAMAGE_ARRAY[armorType] * maxDamageFactor;
        }

        public int func_78044_b(int armorType) {
            return damageReductionAmountArray[armorType];
        }
    }
}
