/*
 * Client screen for the yinyang table. It builds its own ContainerYinyangTable from the player's
 * inventory and the block's coordinates, draws the texture centred on screen, and labels the table
 * and inventory.
 */
package me.jalbeno.taoland.client.gui;

import me.jalbeno.taoland.container.ContainerYinyangTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiYinyangTable extends GuiContainer
{
    /**
     * This one texture holds the whole panel; func_146976_a draws it from the texture's top-left
     * corner at the panel's size.
     */
    protected static final ResourceLocation GUI_BACK = new ResourceLocation("taoland:textures/gui/container/yinyang_table.png");

    public GuiYinyangTable(InventoryPlayer inventory, World world, int x, int y, int z) {
        // The client screen builds its own container for the same coordinates.
        super(new ContainerYinyangTable(inventory, world, x, y, z));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // The parent draws first, and the labels are then drawn on top in panel coordinates.
        super.func_146979_b(mouseX, mouseY);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.yinyangTable"), 8, 5, 4210752);
        // The inventory label sits 93 pixels above the bottom edge: field_147000_g - 96 + 3.
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 3, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // The colour is reset to white so an earlier tint doesn't colour the background.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(GUI_BACK);
        // Centres the panel; for example, a 427 wide screen and a 176 wide panel give (427 - 176)
        // / 2 = 125.
        int guiPosX = (this.field_146294_l - this.field_146999_f) / 2;
        int guiPosY = (this.field_146295_m - this.field_147000_g) / 2;
        func_73729_b(guiPosX, guiPosY, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
