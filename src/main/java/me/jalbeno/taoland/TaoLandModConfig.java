/*
 * Holds the mod's settings as public fields with built-in defaults and fills them from a Forge
 * configuration file. loadConfig(File) must run before instance(), which throws otherwise. It
 * builds a fresh singleton, opens the file, reads every property and then saves, so missing keys
 * are written with their defaults. saveConfig writes back only the flame-ignite flag.
 */
package me.jalbeno.taoland;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import org.apache.logging.log4j.Logger;

@SuppressWarnings("WeakerAccess")
public class TaoLandModConfig {

    /**
     * Copied from TaoLandMod.logger once, when this class loads, so the mod's logger must already
     * be set by then.
     */
    private static Logger logger = TaoLandMod.logger;
    private static TaoLandModConfig instance;

    public Configuration conf = null;
    public boolean biguPotionEnabled = true;
    public int biguPotionId = 32;
    /**
     * Largest potion id the mod needs; it stays 0 when bigu is disabled, so no potion table resize
     * is attempted.
     */
    public int maxPotionId = 0;
    public boolean canFuOfFlameIgnite = false;
    /**
     * The current array also serves as the default written to the file when the key is missing.
     */
    public String[] fuOfDestroyBreakingList = new String[] {
            "dirt", "grass", "mycelium",
            "stone", "cobblestone", "sand", "sandstone",
            "gravel" };
    public int dimensionProviderId = -826;
    public int dimensionId = 8;
    public int biomeGebiId = 107;
    public int biomePeachForestId = 108;
    public int biomeForestId = 109;
    public int biomeRiverId = 110;
    public int biomeGebiCenterId = 111;
    public int biomeGrasslandId = 112;
    public int biomeWetlandId = 113;
    public int biomeMapleForestId = 114;
    public int biomeSnowlandId = 115;
    public int biomeHillId = 116;
    public int biomeMountainId = 117;
    public int biomeFrozenRiverId = 118;
    public int biomePopulusForestId = 119;

    public static TaoLandModConfig loadConfig(File file) {
        // Each call replaces the singleton, so references taken earlier keep the old settings.
        instance = new TaoLandModConfig();
        instance.loadConfig2(file);
        return instance;
    }

    private void loadConfig2(File file) {
        try {
            conf = new Configuration(file);
            conf.load();
        } catch (Exception e) {
            logger.error("Unable to load configuration. Use default.");
            file.delete();
        }

        // conf is only null when the constructor itself threw; if only load failed, the existing
        // object is kept.
        if (conf == null) {
            conf = new Configuration(file);
        }

        loadConfig();
    }

    public void loadConfig() {

        Property p;

        p = conf.get("potion", "bigu.enabled", true,
                "Whether to enable bigu potion, a effect of using fu of bigu.");
        biguPotionEnabled = p.getBoolean(true);
        p = conf.get("potion", "bigu.id", 32);
        biguPotionId = p.getInt();
        // maxPotionId only grows here: with the default id 32 it becomes max(0, 32) = 32.
        if (biguPotionEnabled)
            maxPotionId = Math.max(maxPotionId, biguPotionId);
        p = conf.get("item", "fu.flame.ignite", false, "Whether a fu of flame would cause fire.");
        canFuOfFlameIgnite = p.getBoolean(false);
        // The field's current list is passed as the default, so a missing key is written with the
        // built-in names.
        p = conf.get("item", "fu.destroy.breakingList", fuOfDestroyBreakingList,
                "A list of block names that would be broken by fu of destroy.");
        fuOfDestroyBreakingList = p.getStringList();
        p = conf.get("dimension", "dimensionId", 8, "Tao dimension id.");
        dimensionId = p.getInt();
        p = conf.get("dimension", "providerId", -826, "Tao provider dimension id.");
        dimensionProviderId = p.getInt();

        biomeGebiId = conf.get("biome", "gebi.id", 107).getInt();
        biomePeachForestId = conf.get("biome", "peachForest.id", 108).getInt();
        biomeForestId = conf.get("biome", "forest.id", 109).getInt();
        biomeRiverId = conf.get("biome", "river.id", 110).getInt();
        biomeGebiCenterId = conf.get("biome", "gebiCenter.id", 111).getInt();
        biomeGrasslandId = conf.get("biome", "grassland.id", 112).getInt();
        biomeWetlandId = conf.get("biome", "wetland.id", 113).getInt();
        biomeMapleForestId = conf.get("biome", "mapleForest.id", 114).getInt();
        biomeSnowlandId = conf.get("biome", "snowland.id", 115).getInt();
        biomeHillId = conf.get("biome", "hill.id", 116).getInt();
        biomeMountainId = conf.get("biome", "mountain.id", 117).getInt();
        biomeFrozenRiverId = conf.get("biome", "frozenRiver.id", 118).getInt();
        biomePopulusForestId = conf.get("biome", "populusForest.id", 119).getInt();

        // Saving writes back any keys that were missing, with their defaults and comments.
        conf.save();
    }


    public void saveConfig() {
        Property p;

        p = conf.get("item", "fu.flame.ignite", false, "Whether a fu of flame would cause fire.");
        // Only this one value is written back; other fields changed at runtime are not saved.
        p.set(canFuOfFlameIgnite);
        conf.save();
    }

    public static TaoLandModConfig instance() {
        if (instance == null)
            throw new NullPointerException("call loadConfig first.");
        return instance;
    }
}
