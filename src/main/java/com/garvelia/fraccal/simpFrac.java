/*
 * Reduces a fraction to lowest terms and explains the step. onCreate loads a banner ad, enables
 * the up arrow and wires the calculate button to calTwofsimp and the clear button to
 * calTwoclrsimp. calTwofsimp reads the numerator and denominator as integers and sends empty,
 * unparsable or zero input to alertDgzersimp. It then divides both numbers by the value
 * allfunc.getSimp returns. Last, it writes the reduced numerator, the reduced denominator and a
 * summary with an underlined heading.
 */
package com.garvelia.fraccal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class simpFrac extends AppCompatActivity {

    /**
     * The activity itself, used as the Context when the error dialog is built.
     */
    final Context context = this;
    private EditText fNumer,fDenom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simp_frac);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Google Mobile Ads Banner
        AdView mAdView = findViewById(R.id.adViewfr);
        AdRequest adRequestone = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequestone);

        // Enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        Button tFrcsimp = findViewById(R.id.twofrcbutton);
        Button tclrFrcsimp = findViewById(R.id.twofrcclrbutton);

        tFrcsimp.setOnClickListener(

                new View.OnClickListener() {

                    public void onClick(View v) {
                        calTwofsimp();
                    }

                }

        );

        tclrFrcsimp.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        calTwoclrsimp();

                    }

                }

        );

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled: it finishes the activity, and other items fall through to
        // the default handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                // actual navigating
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void calTwofsimp() {

        // Get user's input
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);

        // Making sure that input fields are not empty
        if(TextUtils.isEmpty(fNumer.getText().toString())) {
                alertDgzersimp();
        } else if (TextUtils.isEmpty(fDenom.getText().toString())) {
                alertDgzersimp();
        } else {

            // Making sure both the inout fields are non-zeros
            long firNum, firDen;
            // Integer.valueOf limits each input to the int range before it is widened to long. A
            // decimal such as 1.5 is also rejected here and ends in the catch.
            try {
                firNum = Integer.valueOf(fNumer.getText().toString());
                firDen = Integer.valueOf(fDenom.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzersimp(); // a lone "-" or a value past the int range
                return;
            }
            // A zero in either field is refused, so the value from getSimp is never asked for a
            // zero input.
            boolean inputerror = (firNum==0) | (firDen==0);

            if (inputerror) {
                alertDgzersimp();
            } else {
                // Calculation of GCD
                allfunc aF = new allfunc();
                long gcdVal = aF.getSimp(firNum,firDen);
                long totNumer = firNum/gcdVal;
                long totDenom = firDen/gcdVal;

                String summ;
                // A divisor of 1 leaves the fraction unchanged, so the summary skips the division
                // lines and only says so.
                if (gcdVal==1) {
                    summ = "Summary\n\n GCD = "+gcdVal;
                    summ = summ + "\n= Fraction is already in the simplest form.";
                } else {

                    // Summary Description
                    summ = "Summary\n\n GCD = "+gcdVal+"\n\n   "+firNum+"/"+firDen;
                    summ = summ + "\n= "+firNum+ " \u00F7 " + gcdVal + " / "+ firDen + " \u00F7 " + gcdVal;
                    summ = summ + "\n= "+totNumer + " / " + totDenom;

                }

                // Display the Final Values
                TextView frNumer = findViewById(R.id.editText6);
                TextView frDenom = findViewById(R.id.editText7);
                EditText summFrc = findViewById(R.id.editText5);

                frNumer.setText(String.valueOf(totNumer));
                frDenom.setText(String.valueOf(totDenom));

                SpannableString content = new SpannableString(summ);
                // Characters 0 to 7 are exactly the word Summary that starts both branches' text,
                // so only the heading is underlined.
                content.setSpan(new UnderlineSpan(), 0, 7, 0);
                summFrc.setText(content);

            }
        }

    }

    /**
     * Empties both inputs, both result fields and the summary. An input that is already empty is
     * left as it is.
     */
    private void calTwoclrsimp() {

        // Get user's input
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        TextView frNumerc = findViewById(R.id.editText6);
        TextView frDenomc = findViewById(R.id.editText7);
        EditText summFrcc = findViewById(R.id.editText5);

        if(!TextUtils.isEmpty(fNumer.getText().toString())) {
            fNumer.setText("");
        }

        if(!TextUtils.isEmpty(fDenom.getText().toString())) {
            fDenom.setText("");
        }

        frNumerc.setText("");
        frDenomc.setText("");
        summFrcc.setText("");
    }

    /**
     * Shows a new dialog with a fixed message on each call, and closes it when OK is pressed. The
     * inputs and results keep their current contents.
     */
    private void alertDgzersimp() {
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
