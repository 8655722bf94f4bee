// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.stats.Achievement;

/** A page of achievements; registered pages are kept in a list. */
public class AchievementPage {

    private static final List<AchievementPage> achievementPages = new LinkedList<AchievementPage>();

    /**
     * The name and achievements are dropped, unlike Forge.
     */
    public AchievementPage(String name, Achievement... achievements) {
    }

    public static void registerAchievementPage(AchievementPage page) {
        achievementPages.add(page);
    }

    public static List<AchievementPage> getAchievementPages() {
        return achievementPages;
    }
}
