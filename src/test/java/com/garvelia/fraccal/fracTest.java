/*
 * Checks that the launcher activity is frac and that each of its ten buttons starts the matching
 * screen class. The test reads only the intent each click records, so none of the screens is
 * created.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;

public class fracTest extends ScreenTest {

    @Test
    public void eachMenuButtonStartsItsScreen() throws Exception {
        Activity menu = startMenu();
        assertEquals(frac.class, menu.getClass());
        // buttons and screens are parallel arrays: index i of one belongs with index i of the
        // other.
        int[] buttons = {R.id.frcCalbtnn, R.id.frcCalbtnbt, R.id.frcCalbtnm, R.id.mthreeFrac,
                R.id.simpFracbtn, R.id.convfrdec, R.id.convdecfr, R.id.convfrprc, R.id.calgcfTotal,
                R.id.callcmTotal};
        Class<?>[] screens = {twofrac.class, tmixone.class, tmixtwo.class, threefrac.class,
                simpFrac.class, fracdec.class, decfrac.class, fracper.class, fingcd.class,
                finlcm.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = menu.findViewById(buttons[i]);
            button.performClick();
            // Each click records one intent. Reading it removes it, so every loop pass sees only
            // its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            // The button's label is the failure message, so a wrong mapping names its button.
            assertEquals(button.getText().toString(), screens[i].getName(),
                    started.getComponent().getClassName());
        }
    }
}
