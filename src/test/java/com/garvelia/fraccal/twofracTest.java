/*
 * Tests the two-fraction screen, opened by the menu's frcCalbtnn button, with one operator
 * spinner. + and - put both fractions over their LCM, while X and ÷ multiply straight across, and
 * no result is reduced. A negative result puts "-" in the sign field and its magnitude in the
 * fraction fields, while a positive one leaves the sign empty.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class twofracTest extends ScreenTest {
    static final int[] INPUTS = {R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.frcCalbtnn);
    }

    @Test
    public void eachOperatorGivesItsFraction() {
        // LCM(4, 6) = 12, so 3 + 2 over 12 gives 5/12.
        calculate(0, INPUTS, "1", "4", "1", "6");
        assertFraction("", "5", "12", "Summary\n\n LCM = 12\n\n   1/4 + 1/6\n= 3 + 2 / 12\n= 5 / 12");
        // 1 - 2 over 4 gives -1/4: editText9 holds "-", and the fields hold 1 and 4.
        calculate(1, INPUTS, "1", "4", "1", "2");
        assertFraction("-", "1", "4", "Summary\n\n LCM = 4\n\n   1/4 - 1/2\n= 1 - 2 / 4\n= -1 / 4");
        // 2/6 stays as it is rather than becoming 1/3.
        calculate(2, INPUTS, "1", "2", "2", "3");
        assertFraction("", "2", "6", "Summary\n\n   1/2 X 2/3\n= 1 x 2 / 2 x 3\n= 2 / 6");
        calculate(3, INPUTS, "1", "2", "3", "4");
        assertFraction("", "4", "6", "Summary\n\n   1/2 \u00F7 3/4\n= 1 x 4 / 2 x 3\n= 4 / 6");
    }

    @Test
    public void fiveDigitValuesKeepTheirExactResult() {
        // 99991 and 99989 are odd and differ by 2, so they share no factor and their LCM is the
        // product 9998000099, past the int range. The numerator 12345 × 99989 + 54321 × 99991 =
        // 6665975316 must not wrap either.
        calculate(0, INPUTS, "12345", "99991", "54321", "99989");
        assertEquals("6665975316/9998000099", text(R.id.editText6) + "/" + text(R.id.editText7));
        // 50000 × 50000 = 2500000000, which is just past Integer.MAX_VALUE.
        calculate(2, INPUTS, "50000", "3", "50000", "7");
        assertEquals("2500000000/21", text(R.id.editText6) + "/" + text(R.id.editText7));
    }

    @Test
    public void emptyOrZeroFieldShowsDialog() {
        calculate(0, INPUTS, "1", "4", "1", "");
        assertEquals(NON_ZERO, dialog());
        // An eleven-digit numerator is refused with the non-zero message.
        calculate(0, INPUTS, "12345678901", "4", "1", "6");
        assertEquals(NON_ZERO, dialog());
        calculate(0, INPUTS, "1", "0", "1", "6");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(0, INPUTS, "1", "4", "1", "6");
        assertClearsAndCloses(R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4,
                R.id.editText9, R.id.editText6, R.id.editText7, R.id.editText5);
    }
}
