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
 * Calculates the Greatest Common Divisor (GCD) of a comma-separated list
 * of whole numbers using pairwise GCD folding via {@link allfunc}.
 */
public class fingcd extends AppCompatActivity {
    private EditText decAmt;
    /**
     * Final so the anonymous listeners and dialogs below can use the activity as their context.
     */
    final Context context = this;

    /**
     * Initialises the activity, wires up the calculate and clear buttons,
     * enables the home-arrow back button, and loads the banner ad.
     *
     * @param savedInstanceState the previously saved instance state, or null
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingcd);

        // The ads SDK is initialised before this screen's first ad load request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adVieweg);
        AdRequest adRequestone = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestone);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        Button tFrcgcd = findViewById(R.id.twofrcbutton);
        Button tclrFrcgcd = findViewById(R.id.twofrcclrbutton);

        tFrcgcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calGcd();
            }
        });

        tclrFrcgcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calclrGcd();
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
     * Reads comma-separated whole numbers from the input field, validates each
     * token is a whole number, and computes the GCD using
     * {@link allfunc#getmGCD(long[])}. Shows the result prefixed with "GCD = ".
     */
    private void calGcd() {
        decAmt = findViewById(R.id.decNum);

        // An empty field gets the non-zero dialog. A malformed list gets the whole-numbers dialog
        // instead.
        if (TextUtils.isEmpty(decAmt.getText().toString())) {
            alertDgzergcd(); // custom dialog
        } else {
            // split drops trailing empty tokens. "12,18," yields two tokens, and ",," yields none,
            // which the length check below catches.
            String[] splitter = decAmt.getText().toString().split(",");
            int nm = 0;
            for(int i=0;i<splitter.length;i++){
                // Trimming lets "12, 18" pass. A token of only spaces becomes empty and is counted
                // as invalid.
                splitter[i] = splitter[i].trim();
                boolean ifNum;
                // isDigitsOnly rejects minus signs and decimal points, so negative and decimal
                // values are refused.
                ifNum = TextUtils.isDigitsOnly(splitter[i]);
                // empty tokens pass isDigitsOnly but cannot be parsed
                if(!ifNum || splitter[i].isEmpty())
                    nm++;
            }

            // nm counts the bad tokens. A single bad token rejects the whole list.
            if (nm>0 || splitter.length == 0) {
                alertDgzergcdw();
            } else {

                allfunc aF = new allfunc();

                long gcdArr[] = new long[splitter.length];

                try {
                    for(int j=0;j<splitter.length;j++){
                        gcdArr[j]=Long.valueOf(splitter[j]);
                    }
                } catch (NumberFormatException e) {
                    alertDgzergcdw(); // a number past the long range
                    return;
                }

                // Example: "12, 18, 30" gives 6. A zero token leaves the result unchanged because
                // gcd(a, 0) = a, and all zeros give 0.
                long lGcd = aF.getmGCD(gcdArr);

                TextView frGcd = findViewById(R.id.editText6);
                frGcd.setText("GCD = " + String.valueOf(lGcd));
            }
        }
    }

    /**
     * Clears the input field and the GCD result display.
     */
    private void calclrGcd() {
        decAmt = findViewById(R.id.decNum);
        TextView frNumerc = findViewById(R.id.editText6);
        // Only an empty field skips the reset. The result view is always cleared.
        if (!TextUtils.isEmpty(decAmt.getText().toString())) {
            decAmt.setText("");
        }
        frNumerc.setText("");
    }

    /**
     * Shows a {@link Dialog} with the error message
     * "The input should be non-zero." and an OK button.
     */
    private void alertDgzergcd() {
        // Reached only from empty input.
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
     * Shows a {@link Dialog} warning that only whole numbers are accepted
     * and the input contained a non-integer value.
     */
    private void alertDgzergcdw() {
        // Shown when any token is not plain digits, or when the input held only commas.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");

        // set the custom dialog components - text and button
        TextView text = dialog.findViewById(R.id.lnmessg);
        text.setText("Please add whole numbers only.");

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
