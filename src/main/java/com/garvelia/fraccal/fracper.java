/*
 * Works out what percentage one number is of another. onCreate loads a banner ad, turns on the
 * action bar's up arrow and wires the calculate button to calTwofperc and the clear button to
 * calTwoclrperc. calTwofperc reads the two text fields and sends empty, unparsable or zero input
 * to the shared error dialog. Otherwise it writes the rounded percentage to the result view. The
 * EditText fields are looked up again on each click, so they carry no state from one click to the
 * next.
 */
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

public class fracper extends AppCompatActivity {

    /**
     * The activity itself, used as the Context when the error dialog is built.
     */
    final Context context = this;
    private EditText fNumer,fDenom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fracper);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Google Mobile Ads Banner
        AdView mAdView = findViewById(R.id.adViewsx);
        AdRequest adRequestone = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequestone);

        // Enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        Button tFrcperc = findViewById(R.id.twofrcbutton);
        Button tclrFrcperc = findViewById(R.id.twofrcclrbutton);

        tFrcperc.setOnClickListener(

                new View.OnClickListener() {

                    public void onClick(View v) {
                        calTwofperc();
                    }

                }

        );

        tclrFrcperc.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        calTwoclrperc();

                    }

                }

        );

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled here: finish() closes this activity. Every other item goes
        // to the default handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                // actual navigating
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void calTwofperc() {

        // Get user's input
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);

        // Making sure that input fields are not empty
        if(TextUtils.isEmpty(fNumer.getText().toString())) {
            alertDgzerperc();
        } else if (TextUtils.isEmpty(fDenom.getText().toString())) {
            alertDgzerperc();
        } else {

            // Making sure both the inout fields are non-zeros
            double firNum, firDen;
            // Double.valueOf accepts decimals and signs, so 1.5 and -3 are allowed. Text that is
            // not a number lands in the catch, which returns before any result is shown.
            try {
                firNum = Double.valueOf(fNumer.getText().toString());
                firDen = Double.valueOf(fDenom.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzerperc(); // a lone "." or "-" is no number
                return;
            }
            // A zero numerator is refused as well as a zero denominator, so 0 % is never
            // displayed.
            boolean inputerror = (firNum==0) | (firDen==0);

            if (inputerror) {
                alertDgzerperc();
            } else {
                // Percentage rounded to two decimal places
                double decVal = ((firNum/firDen)*100);
                // Scaling by 100, rounding to a whole number and dividing by 100 keeps two
                // decimals. For 1 and 3, the value 33.333... becomes 3333.33, rounds to 3333 and
                // is shown as 33.33 %. For 1 and 2, String.valueOf prints 50.0 %.
                double finalVal = (double)Math.round(decVal*100)/100;
                TextView frNumer = findViewById(R.id.editText6);
                frNumer.setText(String.valueOf(finalVal)+" %");
            }
        }

    }

    private void calTwoclrperc() {

        // Get user's input
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        TextView frNumerc = findViewById(R.id.editText6);

        // Each input is cleared only when it holds text, while the result view is always emptied.
        if(!TextUtils.isEmpty(fNumer.getText().toString())) {
            fNumer.setText("");
        }

        if(!TextUtils.isEmpty(fDenom.getText().toString())) {
            fDenom.setText("");
        }

        frNumerc.setText("");

    }


    /**
     * Builds a new dialog from dg_layout on every call and closes it when OK is pressed. The
     * inputs are left as they were, so the user can correct them and press calculate again.
     */
    private void alertDgzerperc() {
        // custom Dialog
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");

        TextView textm = dialog.findViewById(R.id.lnmessg);
        textm.setText("All input fields should be non-zero.");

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
