/*
 * Tests the screen for a fraction and a mixed number, opened by the menu's frcCalbtnbt button. The
 * mixed number is turned into an improper fraction before the chosen operator applies: + and - go
 * over the LCM, X and ÷ go straight across. Here a positive result puts a single space in the sign
 * field, not an empty string.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class tmixoneTest extends ScreenTest {
    /** The first fraction, then the second number's whole part, numerator and denominator. */
    static final int[] INPUTS =
            {R.id.editText, R.id.editText2, R.id.editText13, R.id.editText3, R.id.editText4};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.frcCalbtnbt);
    }

    @Test
    public void eachOperatorTakesTheMixedNumberAsImproper() {
        // 2 1/3 becomes 7/3. Over LCM 12, 3/4 + 7/3 = 9 + 28 = 37, shown as 37/12.
        calculate(0, INPUTS, "3", "4", "2", "1", "3");
        assertFraction(" ", "37", "12", "Summary\n\n LCM = 12\n\n   3/4 + 7/3\n= 9 + 28 / 12\n= 37 / 12");
        // 9 - 28 = -19, so "-" goes in the sign field and 19/12 in the fraction fields.
        calculate(1, INPUTS, "3", "4", "2", "1", "3");
        assertFraction("-", "19", "12", "Summary\n\n LCM = 12\n\n   3/4 - 7/3\n= 9 - 28 / 12\n= -19 / 12");
        // Multiplying needs no LCM: 3 × 7 over 4 × 3 gives 21/12, unreduced.
        calculate(2, INPUTS, "3", "4", "2", "1", "3");
        assertFraction(" ", "21", "12", "Summary\n\n   3/4 X 7/3\n= 3 x 7 / 4 x 3\n= 21 / 12");
        // Dividing flips 7/3: 3 × 3 over 4 × 7 gives 9/28.
        calculate(3, INPUTS, "3", "4", "2", "1", "3");
        assertFraction(" ", "9", "28", "Summary\n\n   3/4 \u00F7 7/3\n= 3 x 3 / 4 x 7\n= 9 / 28");
    }

    @Test
    public void emptyOrZeroWholePartShowsDialog() {
        calculate(0, INPUTS, "3", "4", "", "1", "3");
        assertEquals(NON_ZERO, dialog());
        // A zero whole part is refused, so the mixed slot does not accept a plain fraction.
        calculate(0, INPUTS, "3", "4", "0", "1", "3");
        assertEquals(NON_ZERO, dialog());
        // A denominator past the int range gets the same message.
        calculate(0, INPUTS, "3", "4", "2", "1", "12345678901");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(0, INPUTS, "3", "4", "2", "1", "3");
        assertClearsAndCloses(R.id.editText, R.id.editText2, R.id.editText13, R.id.editText3,
                R.id.editText4, R.id.editText9, R.id.editText6, R.id.editText7, R.id.editText5);
    }
}
