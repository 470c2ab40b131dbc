package com.garvelia.fraccal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Converts a decimal number to a simplified fraction.
 * The decimal is scaled by 10^(number of decimal places) to produce
 * the numerator and denominator, which are then reduced by their GCD.
 */
public class decfrac extends AppCompatActivity {
    private EditText decAmt;
    /**
     * Final so the anonymous listeners and dialogs below can use the activity as their context.
     */
    final Context context = this;

    /**
     * Initialises the activity, wires up the convert and clear buttons,
     * enables the home-arrow back button, and loads the banner ad.
     *
     * @param savedInstanceState the previously saved instance state, or null
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decfrac);

        // The ads SDK is initialised before this screen's first ad load request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewsv);
        AdRequest adRequestone = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestone);

        // getSupportActionBar returns null when the theme has no action bar, so this screen's
        // theme must provide one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        Button tFrcfrc = findViewById(R.id.twofrcbutton);
        Button tclrFrcfrc = findViewById(R.id.twofrcclrbutton);

        tFrcfrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calTwoffrc();
            }
        });

        tclrFrcfrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calTwoclrfrc();
            }
        });

    }

    /**
     * Handles the home-arrow button press by finishing the activity.
     *
     * @param item the menu item that was selected
     * @return true if the item was handled, false otherwise
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home id is the up arrow enabled in onCreate.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads a decimal number from the input field, validates it (non-empty,
     * non-zero, non-integer), converts it to a fraction by scaling by 10^n
     * where n is the number of decimal places, and simplifies using GCD.
     */
    private void calTwoffrc() {
        decAmt = findViewById(R.id.decNum);

        // Empty input gets the same non-zero dialog as a zero value.
        if (TextUtils.isEmpty(decAmt.getText().toString())) {
            alertDgzerfrc(); // custom dialog
        } else {
            double decmal;
            try {
                decmal = Double.valueOf(decAmt.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzerfrc(); // a lone "." or "-" is no number
                return;
            }

            if (decmal == 0) {
                alertDgzerfrc(); // custom dialog
            } else {
                // Casting to long drops the fraction. Equality means a whole number such as 3.0,
                // which has nothing to convert.
                if (decmal == (long) decmal) {
                    alertDgzerfrcw();
                } else {

                    allfunc aF = new allfunc();

                    // String.valueOf can print E notation (0.00012 gives 1.2E-4), so the number of
                    // decimal places is the scale of that text read as a BigDecimal: 0.75 gives 2.
                    String decStr = String.valueOf(decmal);
                    double decLength = new BigDecimal(decStr).scale(); // count decimal places

                    double nDenom = Math.pow(10, decLength); // 10^n as initial denominator
                    double nNumer = decmal * nDenom;         // scaled numerator

                    // This rounds rather than truncates, because products like 0.29 * 100 can come
                    // out as 28.999999999999996.
                    long lDenom = Math.round(nDenom);
                    long lNumer = Math.round(nNumer);

                    // lDenom is a positive power of ten, so the GCD is non-zero and both divisions
                    // are exact. Example 0.75: gcd(75, 100) = 25, giving 3/4.
                    long lGcd = aF.getGCD(lNumer, lDenom);

                    long finNumer = lNumer / lGcd; // simplified numerator
                    long finDenom = lDenom / lGcd; // simplified denominator

                    TextView frNumer = findViewById(R.id.editText6);
                    TextView frDenom = findViewById(R.id.editText7);
                    frNumer.setText(String.valueOf(finNumer));
                    frDenom.setText(String.valueOf(finDenom));
                }
            }
        }
    }

    /**
     * Clears the decimal number input field and both output text views.
     */
    private void calTwoclrfrc() {
        decAmt = findViewById(R.id.decNum);
        TextView frNumerc = findViewById(R.id.editText6);
        TextView frDenomc = findViewById(R.id.editText7);
        // Only an empty field skips the reset. Both outputs are always cleared.
        if (!TextUtils.isEmpty(decAmt.getText().toString())) {
            decAmt.setText("");
        }
        frNumerc.setText("");
        frDenomc.setText("");
    }

    /**
     * Shows a {@link Dialog} with the error message
     * "The input should be non-zero." and an OK button.
     */
    private void alertDgzerfrc() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");

        // set the custom dialog components - text and button
        TextView text = dialog.findViewById(R.id.lnmessg);
        text.setText("The input should be non-zero.");

        Button dialogButtonOk = dialog.findViewById(R.id.customDialogOk);
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a {@link Dialog} warning the input is already a whole number,
     * not a fraction, and cannot be converted.
     */
    private void alertDgzerfrcw() {
        // Shown for whole-number input. It shares its layout with the non-zero dialog; only the
        // message differs.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");

        // set the custom dialog components - text and button
        TextView text = dialog.findViewById(R.id.lnmessg);
        text.setText("The input is not a fraction.");

        Button dialogButtonOk = dialog.findViewById(R.id.customDialogOk);
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
