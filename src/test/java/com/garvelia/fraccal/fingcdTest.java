/*
 * Tests the GCD screen, opened by the menu's calgcfTotal button. It reads a comma-separated list
 * from decNum and writes "GCD = n" to editText6. Empty input and an empty token each bring a
 * dialog.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class fingcdTest extends ScreenTest {
    static final int[] INPUT = {R.id.decNum};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.calgcfTotal);
    }

    @Test
    public void givesTheGcdOfTheList() {
        // gcd(12, 18) = 6, and gcd(6, 30) stays 6.
        calculate(INPUT, "12, 18, 30");
        assertEquals("GCD = 6", text(R.id.editText6));
    }

    @Test
    public void emptyInputOrBadTokenShowsDialog() {
        calculate(INPUT, "");
        assertEquals("The input should be non-zero.", dialog());
        // The blank between the two commas counts as a bad token and is not skipped.
        calculate(INPUT, "12, , 18");
        assertEquals("Please add whole numbers only.", dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(INPUT, "12, 18, 30");
        assertClearsAndCloses(R.id.decNum, R.id.editText6);
    }
}
