/*
 * An oil lamp variant that turns on the dye COLOR property by returning true from isColored().
 */
package me.jalbeno.taoland.block;

public class BlockOilLampDecorated extends BlockOilLamp {

    @Override
    protected boolean isColored() {
        return true;
    }

}
