/*
 * Tests the fraction-to-percent screen, opened by the menu's convfrprc button. It shows the
 * numerator over the denominator times 100, to two places with " %", in editText6. An empty, zero
 * or lone-minus field brings the non-zero dialog.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class fracperTest extends ScreenTest {
    static final int[] INPUTS = {R.id.editText, R.id.editText2};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.convfrprc);
    }

    @Test
    public void givesThePercentageToTwoPlaces() {
        // 1/3 × 100 is 33.333..., shown as 33.33 followed by a space and a percent sign.
        calculate(INPUTS, "1", "3");
        assertEquals("33.33 %", text(R.id.editText6));
    }

    @Test
    public void emptyOrZeroFieldShowsDialog() {
        calculate(INPUTS, "", "3");
        assertEquals(NON_ZERO, dialog());
        calculate(INPUTS, "1", "0");
        assertEquals(NON_ZERO, dialog());
        // A lone minus sign gets the non-zero message too.
        calculate(INPUTS, "-", "3");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(INPUTS, "1", "3");
        assertClearsAndCloses(R.id.editText, R.id.editText2, R.id.editText6);
    }
}
