/*
 * Adds an integer metadata value to a string-serializable type.
 */
package me.jalbeno.taoland.block.enums;

import net.minecraft.util.IStringSerializable;

public interface IStringAndNumericalData extends IStringSerializable {
    int getMetadata();
}
