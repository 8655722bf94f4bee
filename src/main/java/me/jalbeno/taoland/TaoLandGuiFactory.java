/*
 * Gives Forge's mod list a config screen with two buttons: one toggles canFuOfFlameIgnite and the
 * other returns to the previous screen. Forge asks mainConfigGuiClass which screen to open. The
 * screen reads the shared TaoLandModConfig instance each time it lays out its buttons. A click
 * flips the value, saves it, and lays the screen out again so the label shows the new setting.
 */
package me.jalbeno.taoland;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Gives Forge the mod's config screen, which toggles the one option saveConfig writes back.
 */
@SideOnly(Side.CLIENT)
public class TaoLandGuiFactory implements IModGuiFactory {

    /**
     * Nothing needs preparing before the screen opens, so this is left empty.
     */
    @Override
    public void initialize(Minecraft minecraft) {
    }

    /**
     * Forge builds the returned class itself, so ConfigScreen must keep its public constructor
     * taking the parent screen.
     */
    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        return ConfigScreen.class;
    }

    public static class ConfigScreen extends GuiScreen {

        private static final int IGNITE_ID = 0;
        private static final int DONE_ID = 1;

        /**
         * The screen the player came from, shown again when any button other than the toggle is
         * pressed.
         */
        private final GuiScreen parent;

        public ConfigScreen(GuiScreen parent) {
            this.parent = parent;
        }

        @Override
        public void func_73866_w_() {
            boolean ignite = TaoLandModConfig.instance().canFuOfFlameIgnite;
            // This runs again after every toggle as well as on opening, so the old buttons are
            // dropped first; without the clear they would pile up.
            field_146292_n.clear();
            field_146292_n.add(new GuiButton(IGNITE_ID, field_146294_l / 2 - 100, field_146295_m / 2 - 24, 200, 20,
                    StatCollector.func_74838_a("config.taoland.fu.flame.ignite") + ": " + StatCollector.func_74838_a(ignite ? "options.on" : "options.off")));
            // Both buttons are 200 wide and centred; the toggle spans height/2 - 24 to -4 and this
            // one starts at +4, leaving an 8 pixel gap.
            field_146292_n.add(new GuiButton(DONE_ID, field_146294_l / 2 - 100, field_146295_m / 2 + 4, 200, 20,
                    StatCollector.func_74838_a("gui.done")));
        }

        @Override
        protected void func_146284_a(GuiButton button) {
            if (button.field_146127_k == IGNITE_ID) {
                TaoLandModConfig config = TaoLandModConfig.instance();
                config.canFuOfFlameIgnite = !config.canFuOfFlameIgnite;
                // The value is written out at once, so it holds even if the screen is left without
                // pressing done.
                config.saveConfig();
                func_73866_w_();
            } else {
                // Only DONE_ID reaches here, and it returns to the parent screen.
                field_146297_k.func_147108_a(parent);
            }
        }
    }
}
