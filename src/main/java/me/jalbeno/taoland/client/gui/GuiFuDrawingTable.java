/*
 * Client screen for ContainerFuDrawingTable, with an 8x8 grid of toggle cells and a reset button.
 * A press or a drag toggles each cell under the cursor in the container at most once per press,
 * and the reset button clears all marks. The clicked flag on each cell is cleared on mouse-down,
 * set when the cell toggles, and read during drags. The foreground shows titles, the required
 * redstone count coloured by pigment supply, and hover text. Cells draw their state from
 * hasFuPaper and isMarked, using pieces of the background texture.
 */
package me.jalbeno.taoland.client.gui;

import java.io.IOException;

import me.jalbeno.taoland.container.ContainerFuDrawingTable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiFuDrawingTable extends GuiContainer
{
    protected static final ResourceLocation GUI_BACK = new ResourceLocation("taoland:textures/gui/container/fu_drawing_table.png");

    protected ContainerFuDrawingTable container;

    public GuiFuDrawingTable(InventoryPlayer inventory, World world, int x, int y, int z) {
        super(new ContainerFuDrawingTable(inventory, world, x, y, z));
        // Overrides the inherited height after super(); it is used both to centre the background
        // and to place the inventory label.
        field_147000_g = 182;
        container = (ContainerFuDrawingTable) field_147002_h;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Buttons read field_147003_i and field_147009_r when built, so they are created after the
        // inherited init. Id -1 marks the reset button; every handler treats negative ids as "not
        // a grid cell".
        field_146292_n.add(new ResetButton(-1, 127, 76, 11, 10));

        for(int row = 0;row < 8;row++) {
            for(int column = 0;column < 8;column++) {
                // 8x8 grid with ids 0..63; id = row * 8 + column, the row at 15 + 9 * row and the
                // column at 52 + 9 * column, 9-pixel pitch.
                field_146292_n.add(new FuDrawingTableButton(row * 8 + column, 52 + 9 * column, 15 + 9 * row, 9, 9));
            }
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The cast holds because every button added here is a FuDrawingTableButton, and
        // ResetButton extends it. Clearing the flags lets a new press toggle cells again.
        for(Object button : field_146292_n) {
            FuDrawingTableButton fuButton = (FuDrawingTableButton) button;
            if(fuButton.field_146127_k < 0) continue;
            fuButton.clicked = false;
        }
        // The inherited handler sends the press on to func_146284_a for the button under the
        // cursor.
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int mouseButton, long time) {
        // During a drag, each grid cell hit by func_146116_c and not yet toggled in this press is
        // toggled once. Dragging over cells 0, 1 and 2 toggles each once, and moving back onto 1
        // does nothing until the next press.
        super.func_146273_a(mouseX, mouseY, mouseButton, time);
        for(Object button : field_146292_n) {
            FuDrawingTableButton fuButton = (FuDrawingTableButton) button;
            if(fuButton.field_146127_k < 0) continue;
            if(fuButton.clicked) continue;
            if(fuButton.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(fuButton);
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Grid ids 0..63 toggle that mark and record the toggle; the negative reset id clears all
        // marks.
        if(button.field_146127_k >= 0) {
            container.toggleMarked(button.field_146127_k, true);
            ((FuDrawingTableButton) button).clicked = true;
        } else {
            container.resetMarked(true);
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        super.func_146979_b(mouseX, mouseY);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.fuDrawingTable"), 8, 5, 4210752);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 3, 4210752);
        // Green when hasEnoughPigment is true, white otherwise.
        field_146289_q.func_175063_a(String.valueOf(container.getRequiredRedStoneCount()), 34, 76, container.hasEnoughPigment() ? 0x00FF00 : 0xFFFFFF);

        // Hover output is passed coordinates relative to the GUI, and the break limits it to the
        // first hovered button.
        for (Object button : this.field_146292_n)
        {
            GuiButton guibutton = (GuiButton) button;
            if (guibutton.func_146115_a())
            {
                guibutton.func_146111_b(mouseX - this.field_147003_i, mouseY - this.field_147009_r);
                break;
            }
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(GUI_BACK);
        int guiPosX = (this.field_146294_l - this.field_146999_f) / 2;
        int guiPosY = (this.field_146295_m - this.field_147000_g) / 2;
        func_73729_b(guiPosX, guiPosY, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    /**
     * An inner (non-static) class, so it can read the enclosing container, GUI offsets and
     * texture.
     */
    class FuDrawingTableButton extends GuiButton {

        public boolean clicked = false;

        public FuDrawingTableButton(int id, int xpos, int ypos, int width, int height) {
            // Screen position is the GUI offset plus the relative position given.
            super(id, field_147003_i + xpos, field_147009_r + ypos, width, height, "");
        }

        @Override
        public void func_146112_a(Minecraft mc, int p_146112_2_, int p_146112_3_)
        {
            if (this.field_146125_m)
            {
                mc.field_71446_o.func_110577_a(GUI_BACK);
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                // Hovered when the cursor lies in [x, x + width) by [y, y + height).
                this.field_146123_n = p_146112_2_ >= this.field_146128_h && p_146112_3_ >= this.field_146129_i && p_146112_2_ < this.field_146128_h + this.field_146120_f && p_146112_3_ < this.field_146129_i + this.field_146121_g;
                int i = this.func_146114_a(this.field_146123_n);
                GlStateManager.func_179147_l();
                GlStateManager.func_179120_a(770, 771, 1, 0);
                GlStateManager.func_179112_b(770, 771);

                // Enabled state follows hasFuPaper again on every frame.
                this.field_146124_l = container.hasFuPaper();

                // Texture piece: u starts at 176 and moves +9 when func_146114_a returns 2 and the
                // cell is enabled; v moves +18 when enabled and +9 when marked. An enabled,
                // marked, hovered cell uses u = 185, v = 27.
                int u = 176;
                int v = 0;
                int w = 9;
                int h = 9;

                if(i == 2 && field_146124_l) u += 9;
                if(this.field_146124_l) v += 18;
                if(container.isMarked(this.field_146127_k)) v += 9;

                func_73729_b(this.field_146128_h, this.field_146129_i, u, v, w, h);
            }
        }

        /**
         * Left empty, so toggling cells plays no sound.
         */
        @Override
        public void func_146113_a(SoundHandler soundHandler) {

        }
    }

    /**
     * Draws its 11x10 piece at u = 194, v = 0 only when func_146114_a returns 2; otherwise only
     * the background shows in its place.
     */
    class ResetButton extends FuDrawingTableButton {

        public ResetButton(int id, int xpos, int ypos, int width, int height) {
            super(id, xpos, ypos, width, height);
        }

        @Override
        public void func_146112_a(Minecraft mc, int p_146112_2_, int p_146112_3_) {
            if (this.field_146125_m) {
                this.field_146123_n = p_146112_2_ >= this.field_146128_h && p_146112_3_ >= this.field_146129_i && p_146112_2_ < this.field_146128_h + this.field_146120_f && p_146112_3_ < this.field_146129_i + this.field_146121_g;
                int i = this.func_146114_a(this.field_146123_n);
                GlStateManager.func_179147_l();
                if(i != 2) return;

                mc.field_71446_o.func_110577_a(GUI_BACK);
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                GlStateManager.func_179120_a(770, 771, 1, 0);
                GlStateManager.func_179112_b(770, 771);

                int u = 194;
                int v = 0;
                int w = 11;
                int h = 10;

                func_73729_b(this.field_146128_h, this.field_146129_i, u, v, w, h);
            }
        }
    }
}
