/*
 * Given paper, pigment and an 8x8 grid of marked cells, getDrawedFu picks the registered recipe
 * with the same paper and pigment whose trimmed pattern scores best at some offset in the grid. A
 * recipe without efficiency support scores 100 for an exact fit and 0 otherwise. Other recipes
 * score partial fits as a percentage, and a winning score below 100 becomes an efficiency on the
 * result.
 */
package me.jalbeno.taoland.recipe;

import java.util.ArrayList;
import java.util.List;

import me.jalbeno.taoland.item.fu.FuHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FuDrawingRecipe {

    /**
     * The pattern is stored row-major, width by height, after the blank border is trimmed; any
     * non-space character becomes true.
     */
    private boolean[] pattern;
    private int width, height;
    private ItemStack result;
    private Item paper, pigment;
    private boolean supportEfficiency;

    private static List<FuDrawingRecipe> recipes = new ArrayList<FuDrawingRecipe>();

    public static ItemStack getDrawedFu(ItemStack paper, ItemStack pigment, boolean[] marked) {

        ItemStack mostLike = null;
        int mostLikePecent = 0;

        for (FuDrawingRecipe recipe : recipes) {
            if (recipe.paper == paper.func_77973_b() && recipe.pigment == pigment.func_77973_b()) {
                int similarity = recipe.getSimilarity(marked);
                // A score must exceed 60 and beat the best so far, so on equal scores the earlier
                // recipe is kept.
                if (similarity > mostLikePecent && similarity > 60) {
                    mostLikePecent = similarity;
                    mostLike = recipe.result.func_77946_l();

                    if (similarity < 100) {
                        // A score of 80 gives (80 - 60) * 10 / 4 = 50, and 99 gives 97. A score of
                        // 100 sets no efficiency.
                        FuHandler.setEfficiency(mostLike, (similarity - 60) * 10 / 4);
                    }
                }
            }
        }

        return mostLike;
    }

    public static void addRecipe(FuDrawingRecipe recipe) {
        recipes.add(recipe);
    }

    public FuDrawingRecipe(Item paper, Item pigment, ItemStack result, boolean supportEfficiency, String... pattern) {
        this.result = result;
        this.paper = paper;
        this.pigment = pigment;
        this.supportEfficiency = supportEfficiency;

        // top and bottom bound the non-blank rows, with bottom exclusive; for "", " X", "XX ", ""
        // they end as 1 and 3.
        int top = 0, bottom = pattern.length;

        for (int i = 0; i < pattern.length && pattern[i].trim().equals(""); i++) {
            top = i + 1;
        }

        for (int i = pattern.length - 1; i >= 0 && pattern[i].trim().equals(""); i--) {
            bottom = i;
        }

        if (top >= bottom) {
            this.height = 0;
            this.width = 0;
            this.pattern = new boolean[0];
            return;
        }

        this.height = bottom - top;

        // left is the fewest leading spaces and right the largest end after trailing spaces; for "
        // X" and "XX " that gives 0 and 2, so width is 2.
        int left = Integer.MAX_VALUE, right = 0;

        for(int i = top; i < bottom; i++) {
            int charpoint = 0;
            String patternString = pattern[i];

            for(; charpoint < patternString.length() && patternString.charAt(charpoint) == ' '; charpoint++);

            if(left > charpoint)
                left = charpoint;

            for(charpoint = patternString.length() - 1; charpoint >= 0 && patternString.charAt(charpoint) == ' '; charpoint--);

            if(right < ++charpoint)
                right = charpoint;
        }

        this.width = right - left;
        this.pattern = new boolean[width * height];

        for(int i = top; i < bottom; i++) {
            String patternString = pattern[i];

            // Cells past the end of a shorter row stay false.
            for(int j = left; j < right && j < patternString.length(); j++) {
                if(patternString.charAt(j) != ' ')
                    this.pattern[(i - top) * width + (j - left)] = true;
                else
                    this.pattern[(i - top) * width + (j - left)] = false;
            }
        }
    }

    private int getSimilarity(boolean[] marked) {

        if (!supportEfficiency) {
            return isFuMatched(marked) ? 100 : 0;
        }

        int maxSimilarity = 0;

        // i is the column offset and j the row offset, each covering every position where the
        // pattern fits in 8 cells; a width of 3 gives 6 column offsets.
        for (int i = 0; i < 8 - width + 1; i++) {
            for (int j = 0; j < 8 - height + 1; j++) {
                int similarity = getSimilarity(marked, i, j);
                if (similarity > maxSimilarity)
                    maxSimilarity = similarity;
            }
        }

        return maxSimilarity;
    }

    private int getSimilarity(boolean[] marked, int left, int top) {
        int right = left + width;
        int bottom = top + height;

        // rightCount starts from the pattern's true cells, then loses one per mismatch inside the
        // placement and one per mark outside it. For example, 10 pattern cells with 9 marked plus
        // one stray mark gives 10 - 1 - 1 = 8, which scores 80.
        int allCount = 0;
        int rightCount = 0;

        for(int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                if (i >= top && i < bottom && j >= left && j < right) {
                    if (pattern[(i - top) * width + (j - left)]) {
                        allCount++;
                        rightCount++;
                    }

                    // marked holds 64 cells, with row i column j at i * 8 + j.
                    if (marked[i * 8 + j] != pattern[(i - top) * width + (j - left)]) {
                        rightCount--;
                    }
                } else {
                    if (marked[i * 8 + j])
                        rightCount--;
                }
            }
        }

        // A negative count clamps to 0, and the percentage uses integer division.
        return rightCount < 0 ? 0 : (rightCount * 100 / allCount);
    }

    public boolean isFuMatched(boolean[] marked) {

        // Returns true at the first offset where the grid equals the pattern and nothing outside
        // it is marked.
        for (int i = 0; i < 8 - width + 1; i++) {
            for (int j = 0; j < 8 - height + 1; j++) {
                if (isFuMatched(marked, i, j))
                    return true;
            }
        }

        return false;
    }

    private boolean isFuMatched(boolean[] marked, int left, int top) {
        int right = left + width;
        int bottom = top + height;

        for(int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                if (i >= top && i < bottom && j >= left && j < right) {
                    if (marked[i * 8 + j] != pattern[(i - top) * width + (j - left)]) {
                        return false;
                    }
                } else {
                    if (marked[i * 8 + j])
                        return false;
                }
            }
        }

        return true;
    }

    public boolean[] getPattern() {
        return pattern;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
