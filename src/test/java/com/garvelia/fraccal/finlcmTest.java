/*
 * Tests the LCM screen, opened by the menu's callcmTotal button. It folds a comma-separated list
 * from decNum into "LCM = n" in editText6. Empty input, an empty token and an oversized number
 * each bring a dialog and leave the result empty.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class finlcmTest extends ScreenTest {
    static final int[] INPUT = {R.id.decNum};

    @Before
    public void openFromMenu() throws Exception {
        open(R.id.callcmTotal);
    }

    @Test
    public void givesTheLcmOfTheList() {
        // lcm(4, 6) = 12, then lcm(12, 10) = 60.
        calculate(INPUT, "4, 6, 10");
        assertEquals("LCM = 60", text(R.id.editText6));
        // An all-zero list gives 0 rather than a dialog.
        calculate(INPUT, "0, 0");
        assertEquals("LCM = 0", text(R.id.editText6));
    }

    @Test
    public void emptyInputOrBadTokenShowsDialog() {
        calculate(INPUT, "");
        assertEquals("The input should be non-zero.", dialog());
        calculate(INPUT, "4,,6");
        assertEquals("Please add whole numbers only.", dialog());
        // A token past the long range, which ends at 9223372036854775807, is refused with the
        // whole-numbers message.
        calculate(INPUT, "4, 12345678901234567890");
        assertEquals("Please add whole numbers only.", dialog());
        assertEquals("", text(R.id.editText6));
    }

    @Test
    public void clearEmptiesAndHomeCloses() {
        calculate(INPUT, "4, 6, 10");
        assertClearsAndCloses(R.id.decNum, R.id.editText6);
    }
}
