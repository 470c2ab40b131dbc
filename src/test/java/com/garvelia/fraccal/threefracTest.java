/*
 * Tests the three-fraction screen, opened by the menu's mthreeFrac button, with one spinner for
 * each operator. When both operators are + or -, all three fractions go over a common LCM. When
 * one is X or ÷, that operation is done first, and X followed by ÷ is worked straight across with
 * no LCM. Results stay unreduced, and a negative result puts "-" in the sign field.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class threefracTest extends ScreenTest {
    /**
     * The numerator and denominator of each of the three fractions, in order.
     */
    static final int[] INPUTS = {R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4,
            R.id.editText11, R.id.editText12};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.mthreeFrac);
    }

    /**
     * first sets the operator between fractions one and two, second the one between two and three.
     */
    void calculate(int first, int second, String... values) {
        pick(R.id.spinnertwofrac, first);
        pick(R.id.spinnerthrfrac, second);
        calculate(INPUTS, values);
    }

    @Test
    public void bothAddOrSubtractGoOverTheLcmOfAllThree() {
        // 1/2 + 1/3 - 1/4 over LCM 12 is 6 + 4 - 3 = 7, shown as 7/12 with an empty sign.
        calculate(0, 1, "1", "2", "1", "3", "1", "4");
        assertFraction("", "7", "12",
                "Summary\n\n LCM = 12\n\n   1/2 + 1/3 - 1/4\n= 6 + 4 - 3 / 12\n= 7 / 12");
    }

    @Test
    public void addThenDivideDividesFirst() {
        // The division comes first: 2/3 ÷ 4/5 = 10/12. Then 1/2 = 6/12 is added, giving 16/12.
        calculate(0, 3, "1", "2", "2", "3", "4", "5");
        assertFraction("", "16", "12", "Summary\n\n LCM = 12\n\n   1/2 + 2/3 \u00F7 4/5"
                + "\n= 1/2 + 10/12\n= 6 + 10 / 12\n= 16 / 12");
    }

    @Test
    public void multiplyThenSubtractMultipliesFirst() {
        // The product comes first: 1/2 X 1/3 = 1/6. Then 2/12 - 3/12 = -1/12, with the minus in
        // the sign field.
        calculate(2, 1, "1", "2", "1", "3", "1", "4");
        assertFraction("-", "1", "12", "Summary\n\n LCM = 12\n\n   1/2 X 1/3 - 1/4"
                + "\n= 1/6 - 1/4\n= 2 - 3 / 12\n= -1 / 12");
    }

    @Test
    public void multiplyThenDivideGoesStraightAcross() {
        // 1/2 X 2/3 = 2/6, and dividing by 3/4 means multiplying by 4/3, giving 8/18 unreduced.
        calculate(2, 3, "1", "2", "2", "3", "3", "4");
        assertFraction("", "8", "18",
                "Summary\n\n1/2 X 2/3 \u00F7 3/4\n= 2/6\u00F73/4\n= 2X4/6X3\n= 8 / 18");
    }

    @Test
    public void emptyOrZeroFieldShowsDialog() {
        calculate(0, 0, "1", "2", "1", "3", "1", "");
        assertEquals(NON_ZERO, dialog());
        calculate(0, 0, "1", "2", "1", "3", "0", "4");
        assertEquals(NON_ZERO, dialog());
        // A lone dash in the second numerator is refused just as an empty field is.
        calculate(0, 0, "1", "2", "-", "3", "1", "4");
        assertEquals(NON_ZERO, dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(0, 0, "1", "2", "1", "3", "1", "4");
        assertClearsAndCloses(R.id.editText, R.id.editText2, R.id.editText3, R.id.editText4,
                R.id.editText11, R.id.editText12, R.id.editText9, R.id.editText6, R.id.editText7,
                R.id.editText5);
    }
}
