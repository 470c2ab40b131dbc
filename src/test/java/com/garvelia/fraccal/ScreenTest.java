/*
 * Base class for the screen tests: it launches the app's menu from the manifest's launcher intent,
 * clicks a menu button, then builds and runs the activity that the click asked for. The started
 * activity is kept in screen, and every helper reads its views from there. So open must run before
 * pick, calculate, text, dialog or the assert helpers; each subclass calls it in @Before. The
 * helpers rely on view ids that all screens share: the Calculate and Clear buttons, and the
 * result, sign and summary fields.
 */
package com.garvelia.fraccal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opens screens as the app does, from the manifest's launcher entry, and drives their views. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Dialog text that the multi-field screens show for an empty, zero or unparsable field.
     * decfracTest and its one-field message hide it with their own NON_ZERO.
     */
    static final String NON_ZERO = "All input fields should be non-zero.";
    /**
     * Null until open runs. Each test gets a fresh instance, so every test works on its own
     * screen.
     */
    Activity screen;

    /**
     * Loads the class named in the intent's component and runs it through setup (create, start,
     * resume, visible), so its views can be clicked at once. A null intent or component throws
     * NullPointerException, and a class that is not an Activity throws ClassCastException.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes whatever activity the manifest marks as launcher. fracTest checks that this is frac.
     */
    static Activity startMenu() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Clicks a menu button and opens the screen that it starts. */
    void open(int menuButton) throws ClassNotFoundException {
        Activity menu = startMenu();
        menu.findViewById(menuButton).performClick();
        // The click only records an intent and creates no activity, so start builds the screen
        // from that intent. If the click started nothing, the intent is null and start fails.
        screen = start(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * Positions follow the spinner's entry order. The summaries the tests expect show that 0 to 3
     * are +, -, X and ÷.
     */
    void pick(int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
    }

    /** Types the values into the inputs, in order, and clicks Calculate. */
    void calculate(int[] inputs, String... values) {
        // values needs at least inputs.length entries, or this throws
        // ArrayIndexOutOfBoundsException. Any extra values are ignored.
        for (int i = 0; i < inputs.length; i++) {
            ((TextView) screen.findViewById(inputs[i])).setText(values[i]);
        }
        // Every screen uses twofrcbutton as its Calculate button, so one helper serves them all.
        screen.findViewById(R.id.twofrcbutton).performClick();
    }

    /** Picks the operator in the spinner of the two-number screens, then calculates. */
    void calculate(int operator, int[] inputs, String... values) {
        // The operator is set before the click, so the calculation reads the chosen one.
        pick(R.id.spinnertwofrac, operator);
        calculate(inputs, values);
    }

    String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The sign sits in editText9, apart from the fraction. For example, -1/4 shows "-" there and 1
     * and 4 in the fraction fields.
     */
    void assertFraction(String sign, String numerator, String denominator, String summary) {
        assertEquals(sign, text(R.id.editText9));
        assertFraction(numerator, denominator, summary);
    }

    void assertFraction(String numerator, String denominator, String summary) {
        // Joining the two fields into one string makes a failure show the whole fraction, such as
        // 5/12.
        assertEquals(numerator + "/" + denominator, text(R.id.editText6) + "/" + text(R.id.editText7));
        assertEquals(summary, text(R.id.editText5));
        // The summary text must be a Spanned, or this cast throws ClassCastException.
        Spanned shown = (Spanned) ((TextView) screen.findViewById(R.id.editText5)).getText();
        // The first underline found must cover exactly characters 0 to 7, the word Summary. If
        // there is no underline, underline[0] throws ArrayIndexOutOfBoundsException.
        UnderlineSpan[] underline = shown.getSpans(0, 7, UnderlineSpan.class);
        assertEquals(0, shown.getSpanStart(underline[0]));
        assertEquals(7, shown.getSpanEnd(underline[0]));
    }

    /** The message of the dialog now showing, which OK then dismisses. */
    String dialog() {
        // A dialog dismissed by an earlier call stays the latest until a new one appears, so the
        // isShowing check fails if this calculation raised no dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog uses a custom layout: the message is in lnmessg and the OK button is
        // customDialogOk.
        String message = ((TextView) shown.findViewById(R.id.lnmessg)).getText().toString();
        shown.findViewById(R.id.customDialogOk).performClick();
        assertFalse(shown.isShowing());
        return message;
    }

    /** Clear empties every view given, and the home arrow finishes the screen. */
    void assertClearsAndCloses(int... views) {
        // twofrcclrbutton is the Clear button on every screen.
        screen.findViewById(R.id.twofrcclrbutton).performClick();
        for (int id : views) {
            assertEquals("", text(id));
        }
        // android.R.id.home is the action bar's up arrow, and clicking it must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
