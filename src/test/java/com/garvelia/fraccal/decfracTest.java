/*
 * Tests the decimal-to-fraction screen, opened by the menu's convdecfr button. It writes the
 * decimal in lowest terms into the two fraction fields. Empty, zero or lone-dot input, and a whole
 * number, each bring a dialog and leave the result empty.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class decfracTest extends ScreenTest {
    static final int[] INPUT = {R.id.decNum};
    /**
     * Hides ScreenTest.NON_ZERO, so the dialog checks here expect the one-field wording.
     */
    static final String NON_ZERO = "The input should be non-zero.";

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.convdecfr);
    }

    @Test
    public void givesTheSimplestFraction() {
        calculate(INPUT, "0.75");
        assertEquals("3/4", text(R.id.editText6) + "/" + text(R.id.editText7));
        // 0.00012 is 12/100000, and dividing both by their gcd 4 gives 3/25000.
        calculate(INPUT, "0.00012");
        assertEquals("3/25000", text(R.id.editText6) + "/" + text(R.id.editText7));
    }

    @Test
    public void emptyZeroOrWholeNumberShowsDialog() {
        calculate(INPUT, "");
        assertEquals(NON_ZERO, dialog());
        calculate(INPUT, "0");
        assertEquals(NON_ZERO, dialog());
        calculate(INPUT, ".");
        assertEquals(NON_ZERO, dialog());
        // A whole number gets its own message, not the non-zero one.
        calculate(INPUT, "3");
        assertEquals("The input is not a fraction.", dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(INPUT, "0.75");
        assertClearsAndCloses(R.id.decNum, R.id.editText6, R.id.editText7);
    }
}
