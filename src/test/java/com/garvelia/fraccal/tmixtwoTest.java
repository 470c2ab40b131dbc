/*
 * Tests the screen for two mixed numbers, opened by the menu's frcCalbtnm button. Each number
 * becomes an improper fraction before the operator applies: + and - go over the LCM, X and ÷ go
 * straight across. A positive result shows a single space as its sign, and results are never
 * reduced.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class tmixtwoTest extends ScreenTest {
    /** Each number's whole part, numerator and denominator. */
    static final int[] INPUTS = {R.id.editText14, R.id.editText, R.id.editText2, R.id.editText13,
            R.id.editText3, R.id.editText4};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.frcCalbtnm);
    }

    @Test
    public void eachOperatorTakesBothMixedNumbersAsImproper() {
        // 2 1/3 = 7/3 and 1 1/2 = 3/2. Over LCM 6, 14 + 9 = 23, shown as 23/6.
        calculate(0, INPUTS, "2", "1", "3", "1", "1", "2");
        assertFraction(" ", "23", "6", "Summary\n\n LCM = 6\n\n   7/3 + 3/2\n= 14 + 9 / 6\n= 23 / 6");
        // With the order swapped, 3/2 - 7/3 = 9 - 14 = -5 over 6, so the sign is "-" and the
        // fraction 5/6.
        calculate(1, INPUTS, "1", "1", "2", "2", "1", "3");
        assertFraction("-", "5", "6", "Summary\n\n LCM = 6\n\n   3/2 - 7/3\n= 9 - 14 / 6\n= -5 / 6");
        calculate(2, INPUTS, "2", "1", "3", "1", "1", "2");
        // 7 × 3 over 3 × 2 gives 21/6, left unreduced.
        assertFraction(" ", "21", "6", "Summary\n\n   7/3 X 3/2\n= 7 x 3 / 3 x 2\n= 21 / 6");
        calculate(3, INPUTS, "2", "1", "3", "1", "1", "2");
        // Dividing flips 3/2: 7 × 2 over 3 × 3 gives 14/9.
        assertFraction(" ", "14", "9", "Summary\n\n   7/3 \u00F7 3/2\n= 7 x 2 / 3 x 3\n= 14 / 9");
    }

    @Test
    public void emptyOrZeroWholePartShowsDialog() {
        calculate(0, INPUTS, "", "1", "3", "1", "1", "2");
        assertEquals(NON_ZERO, dialog());
        calculate(0, INPUTS, "0", "1", "3", "1", "1", "2");
        assertEquals(NON_ZERO, dialog());
        // 2147483648 is one past Integer.MAX_VALUE, and it is refused with the same message as
        // zero or empty.
        calculate(0, INPUTS, "2", "1", "3", "1", "1", "2147483648");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(0, INPUTS, "2", "1", "3", "1", "1", "2");
        assertClearsAndCloses(R.id.editText14, R.id.editText, R.id.editText2, R.id.editText13,
                R.id.editText3, R.id.editText4, R.id.editText9, R.id.editText6, R.id.editText7,
                R.id.editText5);
    }
}
