/*
 * Three wood species (peach, populus and maple) numbered 0 to 2, which also map each species to
 * its fence gate, stairs and door from TaoLandBlocks and TaoLandItems. The lookup methods read
 * those static fields when they are called, so they return whatever those fields hold at that
 * moment.
 */
package me.jalbeno.taoland.block.enums;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public enum WoodType implements IStringAndNumericalData {
    PEACH(0, "peach"),
    POPULUS(1, "populus"),
    MAPLE(2, "maple"),
    ;

    public static int size = values().length;
    private static String[] names = null;
    private String name;
    private int value;

    private WoodType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getMetadata() {
        return value;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    /**
     * A metadata value with no match, such as 3, falls back to PEACH through byMetadata(0).
     */
    public static WoodType byMetadata(int metadata) {
        for (WoodType t : values()) {
            if (t.getMetadata() == metadata) {
                return t;
            }
        }
        return byMetadata(0);
    }

    /**
     * The array is cached after the first call; slot i holds the name for metadata i.
     */
    public static String[] getNames() {
        if (names == null) {
            names = new String[size];
            for (WoodType t : values()) {
                names[t.getMetadata()] = t.func_176610_l();
            }
        }
        return names;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * PEACH has no explicit case and reaches the default branch, as it does in the three methods
     * below.
     */
    public Block getFenceGateBlock() {
        switch (this) {
            case POPULUS:
                return TaoLandBlocks.populusFenceGate;
            case MAPLE:
                return TaoLandBlocks.mapleFenceGate;
            default:
                return TaoLandBlocks.peachFenceGate;
        }
    }

    public Block getStairsBlock() {
        switch (this) {
            case POPULUS:
                return TaoLandBlocks.populusStairs;
            case MAPLE:
                return TaoLandBlocks.mapleStairs;
            default:
                return TaoLandBlocks.peachStairs;
        }
    }

    /**
     * Returns the door from TaoLandItems, while getDoorBlock returns the door for the same species
     * from TaoLandBlocks.
     */
    public Item getDoorItem() {
        switch (this) {
            case POPULUS:
                return TaoLandItems.populusDoor;
            case MAPLE:
                return TaoLandItems.mapleDoor;
            default:
                return TaoLandItems.peachDoor;
        }
    }

    public Block getDoorBlock() {
        switch (this) {
            case POPULUS:
                return TaoLandBlocks.populusDoor;
            case MAPLE:
                return TaoLandBlocks.mapleDoor;
            default:
                return TaoLandBlocks.peachDoor;
        }
    }
}
