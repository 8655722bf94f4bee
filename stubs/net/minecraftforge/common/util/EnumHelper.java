// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * Makes new constants of the host's enums by calling the enum's own constructor through a
 * method handle (reflection refuses enum constructors). The new constant has the next free
 * ordinal but is not added to values().
 */
public class EnumHelper {

    private static final Map<Class<?>, Integer> added = new HashMap<Class<?>, Integer>();

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
            float damage, int enchantability) {
        return addEnum(Item.ToolMaterial.class, name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability,
            int[] reductionAmounts, int enchantability) {
        return addEnum(ItemArmor.ArmorMaterial.class, name, textureName, durability, reductionAmounts, enchantability);
    }

    private static synchronized <T extends Enum<T>> T addEnum(Class<T> type, String name, Object... args) {
        Integer count = added.get(type);
        // Because new constants never join getEnumConstants(), the count made here so far is added
        // to find the next ordinal; Forge's EnumHelper appends each constant to values(), so there
        // the next ordinal is simply the length of values().
        int ordinal = type.getEnumConstants().length + (count == null ? 0 : count);
        Object[] all = new Object[args.length + 2];
        all[0] = name;
        all[1] = ordinal;
        System.arraycopy(args, 0, all, 2, args.length);
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length != all.length || params[0] != String.class || params[1] != int.class) {
                continue;
            }
            try {
                Method privateLookupIn = MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class);
                MethodHandles.Lookup lookup = (MethodHandles.Lookup) privateLookupIn.invoke(null, type, MethodHandles.lookup());
                MethodHandle handle = lookup.findConstructor(type, MethodType.methodType(void.class, params));
                T value = type.cast(handle.invokeWithArguments(all));
                added.put(type, (count == null ? 0 : count) + 1);
                return value;
            } catch (ClassCastException e) {
                continue;
            } catch (Throwable e) {
                throw new RuntimeException("Cannot add " + name + " to " + type.getName(), e);
            }
        }
        throw new RuntimeException("No constructor of " + type.getName() + " takes " + args.length + " argument(s)");
    }
}
