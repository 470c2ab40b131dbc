/*
 * Tests the fraction-to-decimal screen, opened by the menu's convfrdec button. It divides
 * numerator by denominator and shows five decimal places in editText6. An empty, zero or lone-dot
 * field brings the non-zero dialog.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class fracdecTest extends ScreenTest {
    static final int[] INPUTS = {R.id.editText, R.id.editText2};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.convfrdec);
    }

    @Test
    public void dividesAndRoundsToFivePlaces() {
        calculate(INPUTS, "2", "3");
        // 2/3 is 0.666666..., which rounds to 0.66667 at five places.
        assertEquals("0.66667", text(R.id.editText6));
    }

    @Test
    public void emptyOrZeroFieldShowsDialog() {
        calculate(INPUTS, "2", "");
        assertEquals(NON_ZERO, dialog());
        calculate(INPUTS, "0", "3");
        assertEquals(NON_ZERO, dialog());
        // A lone dot is refused just as an empty field is.
        calculate(INPUTS, "2", ".");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(INPUTS, "2", "3");
        assertClearsAndCloses(R.id.editText, R.id.editText2, R.id.editText6);
    }
}
