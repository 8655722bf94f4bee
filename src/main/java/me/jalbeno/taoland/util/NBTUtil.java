/*
 * Stores a UUID in an NBT compound as two long entries, name+"High" and name+"Low", or as a
 * name+"IsNull" marker when the UUID is null, and reads it back the same way.
 */
package me.jalbeno.taoland.util;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;

public class NBTUtil {

	public static NBTTagCompound setUUID(NBTTagCompound nbt, String name, UUID uuid) {
		// A null compound is replaced by a new one, which is why callers should use the returned
		// compound.
		if (nbt == null) {
			nbt = new NBTTagCompound();
		}
		if (uuid == null) {
			nbt.func_74757_a(name+"IsNull", true);
			return nbt;
		}
		// Drops any earlier null marker so getUUID reads the stored bits instead of returning
		// null.
		nbt.func_82580_o(name+"IsNull");
		nbt.func_74772_a(name+"High", uuid.getMostSignificantBits());
		nbt.func_74772_a(name+"Low", uuid.getLeastSignificantBits());
		return nbt;
	}

	public static UUID getUUID(NBTTagCompound nbt, String name) {
		if (nbt.func_74764_b(name+"IsNull")) {
			return null;
		}
		long msb = nbt.func_74763_f(name+"High");
		long lsb = nbt.func_74763_f(name+"Low");
		return new UUID(msb, lsb);
	}

}
