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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Two-field fraction to decimal converter.
 * Accepts a decimal numerator and denominator, divides them,
 * and shows the result rounded to five decimal places.
 * Displays an error dialog if either input is empty or zero.
 */
public class fracdec extends AppCompatActivity {
    private EditText fNumer, fDenom;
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
        setContentView(R.layout.activity_fracdec);

        // The ads SDK is initialised before this screen's first ad load request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewfv);
        AdRequest adRequestone = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestone);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        Button tFrcsimp = findViewById(R.id.twofrcbutton);
        Button tclrFrcsimp = findViewById(R.id.twofrcclrbutton);

        tFrcsimp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calTwofdec();
            }
        });

        tclrFrcsimp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calTwoclrdec();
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
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the numerator and denominator, validates them, divides them,
     * and writes the decimal result (rounded to five decimal places)
     * into the result text field.
     */
    private void calTwofdec() {
        fNumer = findViewById(R.id.editText);
        // Both fields are looked up again on each click, so the current text is always read.
        fDenom = findViewById(R.id.editText2);

        // Each field is checked separately, and an empty one shows the same dialog either way.
        if (TextUtils.isEmpty(fNumer.getText().toString())) {
            alertDgzerdec();
        } else {
            if (TextUtils.isEmpty(fDenom.getText().toString())) {
                alertDgzerdec();
            } else {
                double firNum, firDen;
                try {
                    firNum = Double.valueOf(fNumer.getText().toString());
                    firDen = Double.valueOf(fDenom.getText().toString());
                } catch (NumberFormatException e) {
                    alertDgzerdec(); // a lone "." or "-" is no number
                    return;
                }
                // A zero numerator is refused as well, matching the dialog's "all fields non-zero"
                // text. Both comparisons run, since | does not short-circuit.
                if ((firDen == 0) | (firNum == 0)) {
                    alertDgzerdec();
                } else {
                    double decVal = firNum / firDen;                                // raw decimal value
                    // Example 2 / 3: 0.666666... * 100000 rounds to 66667, giving 0.66667.
                    double finalVal = Math.round(decVal * 100000.0) / 100000.0;    // round to 5 dp

                    TextView frNumer = findViewById(R.id.editText6);
                    // String.valueOf drops trailing zeros, so 1 / 2 shows 0.5. Magnitudes of 10^7
                    // or more print in E notation.
                    frNumer.setText(String.valueOf(finalVal));
                }
            }
        }
    }

    /**
     * Clears both input fields (numerator and denominator)
     * and the result text view.
     */
    private void calTwoclrdec() {
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        TextView frNumerc = findViewById(R.id.editText6);
        // Only non-empty fields are reset. The result view is always cleared.
        if (!TextUtils.isEmpty(fNumer.getText().toString())) {
            fNumer.setText("");
        }
        if (!TextUtils.isEmpty(fDenom.getText().toString())) {
            fDenom.setText("");
        }
        frNumerc.setText("");
    }

    /**
     * Shows a {@link Dialog} with the error message
     * "All input fields should be non-zero." and an OK button.
     */
    private void alertDgzerdec() {
        // Also shown for empty fields, not only for zero values.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");

        // set the custom dialog components - text and button
        TextView text = dialog.findViewById(R.id.lnmessg);
        text.setText("All input fields should be non-zero.");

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
