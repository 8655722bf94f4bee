/*
 * Client screen for ContainerExCraftingTable, built from the player inventory, world and block
 * coordinates. The background draws the table texture centred on screen. The foreground draws the
 * two titles and, only when the container reports a level cost above zero, a centred cost label.
 * The label's colour depends on whether the player can pay, and it gets a darker shadow drawn as
 * three offset copies underneath.
 */
package me.jalbeno.taoland.client.gui;

import me.jalbeno.taoland.container.ContainerExCraftingTable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiExCraftingTable extends GuiContainer
{
    protected static final ResourceLocation GUI_BACK = new ResourceLocation("taoland:textures/gui/container/ex_crafting_table.png");

    /**
     * The superclass holds the same container; keeping a typed reference avoids a cast on every
     * frame.
     */
    private ContainerExCraftingTable container;

    public GuiExCraftingTable(InventoryPlayer inventory, World world, int x, int y, int z) {
        super(new ContainerExCraftingTable(inventory, world, x, y, z));
        container = (ContainerExCraftingTable) field_147002_h;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        super.func_146979_b(mouseX, mouseY);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.exCraftingTable"), 8, 5, 4210752);
        // Placed 93 pixels above the bottom edge of the GUI height.
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 3, 4210752);

        int cost = container.getLevelCost();
        if(cost > 0) {
            String costStr = StatCollector.func_74837_a("container.exCraftingTable.cost", cost);
            // Centred on x = 101: a label 40 pixels wide starts at x = 81.
            int costStrPosX = 101 - field_146289_q.func_78256_a(costStr) / 2;
            int costStrPosY = 55;
            EntityPlayerSP entityPlayerSP = Minecraft.func_71410_x().field_71439_g;

            int costStrColor;

            // The first colour is used when the cost exceeds the player's field_71068_ca and the
            // capabilities flag field_75098_d is not set; otherwise the second colour is used.
            if(cost > entityPlayerSP.field_71068_ca && !entityPlayerSP.field_71075_bZ.field_75098_d) {
                costStrColor = 16736352;
            } else {
                costStrColor = 8453920;
            }

            // Darkened, opaque version of the text color
            int shadowColor = 0xff000000 | (costStrColor & 0xfcfcfc) >> 2 | costStrColor & ~0xffffff;

            // Shadow copies at (+1,0), (+1,+1) and (0,+1) come first, so the coloured text drawn
            // last stays on top.
            field_146289_q.func_78276_b(costStr, costStrPosX + 1, costStrPosY, shadowColor);
            field_146289_q.func_78276_b(costStr, costStrPosX + 1, costStrPosY + 1, shadowColor);
            field_146289_q.func_78276_b(costStr, costStrPosX, costStrPosY + 1, shadowColor);
            field_146289_q.func_78276_b(costStr, costStrPosX, costStrPosY, costStrColor);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Resets the colour to white so earlier GL state does not tint the texture.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(GUI_BACK);
        // Centres the GUI: a 400-wide screen with a 176-wide GUI gives x = 112.
        int guiPosX = (this.field_146294_l - this.field_146999_f) / 2;
        int guiPosY = (this.field_146295_m - this.field_147000_g) / 2;
        func_73729_b(guiPosX, guiPosY, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
