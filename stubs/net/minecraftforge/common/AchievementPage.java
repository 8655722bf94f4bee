// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.stats.Achievement;

/** A named page of achievements; registered pages are kept in a list. */
public class AchievementPage {

    private static final List<AchievementPage> achievementPages = new LinkedList<AchievementPage>();

    private final String name;
    private final List<Achievement> achievements;

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements = new ArrayList<Achievement>(Arrays.asList(achievements));
    }

    public String getName() {
        return name;
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }

    public static void registerAchievementPage(AchievementPage page) {
        achievementPages.add(page);
    }

    public static List<AchievementPage> getAchievementPages() {
        return achievementPages;
    }
}
