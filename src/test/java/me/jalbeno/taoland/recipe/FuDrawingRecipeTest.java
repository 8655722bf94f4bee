package me.jalbeno.taoland.recipe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The drawn pattern must match anywhere on the 8x8 grid (row * 8 + column) and nothing may be
 * marked outside it.
 */
public class FuDrawingRecipeTest {

    /**
     * The blank first row and outer columns are trimmed, since the cross matches with its top cell
     * at cell 1 of row 0.
     */
    private final FuDrawingRecipe cross = new FuDrawingRecipe(null, null, null, false,
            "     ",
            "  #  ",
            " ### ",
            "  #  ");

    private static boolean[] marks(int... cells) {
        boolean[] marked = new boolean[64];
        for (int cell : cells) {
            marked[cell] = true;
        }
        return marked;
    }

    @Test
    public void patternMatchesAnywhereOnTheGridAndNothingElse() {
        // Cells 1, 8, 9, 10, 17 are rows 0–2 around column 1: the cross at the top-left edge.
        assertTrue(cross.isFuMatched(marks(1, 8, 9, 10, 17)));
        // The same cross at the bottom-right, touching row 7 and column 7.
        assertTrue(cross.isFuMatched(marks(46, 53, 54, 55, 62)));
        // One extra mark outside the pattern, cell 63, rejects an otherwise exact match.
        assertFalse(cross.isFuMatched(marks(1, 8, 9, 10, 17, 63)));
        assertFalse(cross.isFuMatched(marks(1, 8, 9, 10)));
    }
}
