/*
 * Tests the simplify screen, opened by the menu's simpFracbtn button. It divides numerator and
 * denominator by their gcd and writes a summary of the steps. When the gcd is 1, the summary says
 * the fraction is already simplest instead.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class simpFracTest extends ScreenTest {
    static final int[] INPUTS = {R.id.editText, R.id.editText2};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.simpFracbtn);
    }

    @Test
    public void dividesByTheGcdOrSaysAlreadySimplest() {
        calculate(INPUTS, "6", "8");
        // gcd(6, 8) = 2, so 6/8 becomes 3/4, and the summary lists the division step.
        assertFraction("3", "4", "Summary\n\n GCD = 2\n\n   6/8\n= 6 \u00F7 2 / 8 \u00F7 2\n= 3 / 4");
        calculate(INPUTS, "1", "8");
        // With a gcd of 1 the fraction is unchanged and no division step is listed.
        assertFraction("1", "8", "Summary\n\n GCD = 1\n= Fraction is already in the simplest form.");
    }

    @Test
    public void emptyOrZeroFieldShowsDialog() {
        calculate(INPUTS, "", "8");
        assertEquals(NON_ZERO, dialog());
        calculate(INPUTS, "6", "0");
        assertEquals(NON_ZERO, dialog());
        // Eleven digits exceed the int range (2147483647), yet the message is still the non-zero
        // one.
        calculate(INPUTS, "12345678901", "8");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(INPUTS, "6", "8");
        assertClearsAndCloses(R.id.editText, R.id.editText2, R.id.editText6, R.id.editText7);
    }
}
