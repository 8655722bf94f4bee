/*
 * Plain block that joins the mod's creative tab when it is constructed and can override its map
 * color.
 */
package me.jalbeno.taoland.block;

import me.jalbeno.taoland.TaoLandMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class TaoBlock extends Block {

    private MapColor customedMapColor = null;

    public TaoBlock(Material material) {
        super(material);
        func_149647_a(TaoLandMod.tab);
    }

    /**
     * Returns this so the call chains with the other setters; passing null brings back the
     * inherited color.
     */
    public TaoBlock setCustomedMapColor(MapColor customedMapColor) {
        this.customedMapColor = customedMapColor;
        return this;
    }

    @Override
    public MapColor func_180659_g(IBlockState state) {
        return customedMapColor != null ? customedMapColor : super.func_180659_g(state);
    }
}
