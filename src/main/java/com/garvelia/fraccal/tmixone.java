/*
 * Combines a simple fraction with a mixed number, using the operator chosen in a spinner. onCreate
 * loads a banner ad, enables the up arrow, fills the spinner from the op_list array and wires the
 * calculate and clear buttons. calTwoftwom maps the spinner position to an operation code through
 * the parallel op_values array and checks the five integer fields. It then turns the mixed number
 * into an improper fraction, computes the result and writes the sign, numerator, denominator and a
 * summary. calTwoclrtwom empties every input and output, and alertDgzertwom shows the error
 * dialog.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class tmixone extends AppCompatActivity {

    final Context context = this;
    /**
     * The second operand is the whole part in sMix plus sNumer over sDenom. All five fields are
     * looked up again on every click.
     */
    private EditText fNumer,fDenom,sNumer,sDenom,sMix;
    /**
     * Kept as a field because onCreate sets it up and calTwoftwom later reads its selection.
     */
    private Spinner spinnertwom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmixone);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Google Mobile Ads for Banner
        AdView mAdView = findViewById(R.id.adViewone);
        AdRequest adRequestone = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequestone);

        // Enable up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        spinnertwom = findViewById(R.id.spinnertwofrac);
        // The shown labels come from op_list, and the codes come from op_values at the same
        // position. Both arrays must therefore list the operations in the same order, and
        // op_values must be at least as long as op_list.
        ArrayAdapter<CharSequence> adaptertwom = ArrayAdapter.createFromResource(this,R.array.op_list,R.layout.spinner_item);
        adaptertwom.setDropDownViewResource(R.layout.spinner_item);
        spinnertwom.setAdapter(adaptertwom);

        Button tFrctwom = findViewById(R.id.twofrcbutton);
        Button tclrFrctwom = findViewById(R.id.twofrcclrbutton);

        tFrctwom.setOnClickListener(

                new View.OnClickListener() {

                    public void onClick(View v) {
                        calTwoftwom();
                    }

                }

        );

        tclrFrctwom.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        calTwoclrtwom();

                    }

                }

        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes this activity, and any other item goes to the default handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                // actual navigating
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    private void calTwoftwom() {

        // Get user's input
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        sMix = findViewById(R.id.editText13);

        // Get spinner position
        int spinner_pos = spinnertwom.getSelectedItemPosition();

        // Get values list from the array resource
        String[] op_values = getResources().getStringArray(R.array.op_values);
        // This lookup runs before the fields are checked and outside the try below, so every
        // op_values entry must be an integer string.
        int opCode = Integer.valueOf(op_values[spinner_pos]);

        // Making sure that input fields are not empty
        if(TextUtils.isEmpty(fNumer.getText().toString())) {
            alertDgzertwom();
        } else if (TextUtils.isEmpty(fDenom.getText().toString())) {
            alertDgzertwom();
        } else if (TextUtils.isEmpty(sNumer.getText().toString())) {
            alertDgzertwom();
        } else if (TextUtils.isEmpty(sDenom.getText().toString())) {
            alertDgzertwom();
        } else if (TextUtils.isEmpty(sMix.getText().toString())) {
            alertDgzertwom();
        } else{

            long firNum, firDen, secNum, secDen, secMix;
            try {
                // Integer.valueOf keeps each value within the int range and rejects decimals, a
                // lone minus sign and empty text.
                firNum = Integer.valueOf(fNumer.getText().toString());
                firDen = Integer.valueOf(fDenom.getText().toString());
                secNum = Integer.valueOf(sNumer.getText().toString());
                secDen = Integer.valueOf(sDenom.getText().toString());
                secMix = Integer.valueOf(sMix.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzertwom(); // a lone "-" or a value past the int range
                return;
            }
            // Every field, the whole part included, must be non-zero, so a mixed number with no
            // whole part, such as 0 1/2, is refused here.
            boolean inputerror = (firNum==0) | (secNum==0) | (firDen==0) | (secDen==0) | (secMix==0);

            if (inputerror) {
                alertDgzertwom();
            } else{

                // Convert the mixed fraction into an improper fraction
                long secDennew = secDen;
                // The whole part times the denominator, plus the numerator: 2 1/3 becomes (2*3)+1
                // = 7 over 3.
                long secNumnew = ((secMix*secDen)+secNum);

                // Calculation of LCM and GCD
                allfunc aF = new allfunc();
                // The common multiple is used only by addition and subtraction. Each numerator is
                // scaled by the multiple divided by its own denominator. For 1/4 and 2 1/6, if
                // getLCM returns 12, the scaled numerators are (12/4)*1 = 3 and (12/6)*13 = 26.
                long gcdVal = aF.getGCD(firDen,secDennew);
                long lcmVal = aF.getLCM(firDen,secDennew,gcdVal);
                long getNumfst = ((lcmVal/firDen)*firNum);
                long getNumsec = ((lcmVal/secDennew)*secNumnew);
                // These stay 0 and empty if opCode is not 1 to 4, in which case the screen shows 0
                // over 0 with an empty summary.
                long totNumer = 0;
                long totDenom = 0;
                String summ = "";

                if (opCode == 1) {
                     // In the example above, 3 + 26 gives 29 over 12. No operation reduces its
                     // result.
                     totNumer = (getNumfst + getNumsec);
                     totDenom = lcmVal;
                    // Summary Description for Equation in Addition
                     summ = "Summary\n\n LCM = "+lcmVal+"\n\n   "+firNum+"/"+firDen+" + "+secNumnew+"/"+secDennew;
                     summ = summ + "\n= " + getNumfst + " + " + getNumsec + " / " + lcmVal;
                     summ = summ + "\n= "+totNumer + " / " + totDenom;

                } else if (opCode == 2) {
                     // Subtraction can go below zero, for example 1/4 minus 2 1/6 gives 3 - 26 =
                     // -23 over 12. The sign is handled when the result is displayed.
                     totNumer = (getNumfst - getNumsec);
                     totDenom = lcmVal;
                    // Summary Description for Equation in Subtraction
                     summ = "Summary\n\n LCM = "+lcmVal+"\n\n   "+firNum+"/"+firDen+" - "+secNumnew+"/"+secDennew;
                     summ = summ + "\n= "+getNumfst + " - " + getNumsec + " / " + lcmVal;
                     summ = summ + "\n= "+totNumer + " / " + totDenom;

                } else if (opCode == 3) {
                     // Multiplication and division work on the first fraction and the improper
                     // fraction directly, without the common multiple. Division multiplies by the
                     // reciprocal of the second operand, so 1/4 ÷ 7/3 gives 3 over 28.
                     totNumer = (firNum*secNumnew);
                     totDenom = (firDen*secDennew);
                    // Summary Description for Equation in Multiplication
                     summ = "Summary\n\n   "+firNum+"/"+firDen+" X "+secNumnew+"/"+secDennew;
                     summ = summ + "\n= "+firNum+" x "+secNumnew+" / "+firDen+" x "+secDennew;
                     summ = summ + "\n= "+totNumer + " / " + totDenom;

                } else if (opCode == 4) {
                     totNumer = (firNum*secDennew);
                     totDenom = (firDen*secNumnew);
                    // Summary Description for Equation in Division
                     summ = "Summary\n\n   "+firNum+"/"+firDen+" \u00F7 "+secNumnew+"/"+secDennew;
                     summ = summ + "\n= "+firNum+" x "+secDennew+" / "+firDen+" x "+secNumnew;
                     summ = summ + "\n= "+totNumer + " / " + totDenom;
                }


                TextView frNumer = findViewById(R.id.editText6);
                TextView frDenom = findViewById(R.id.editText7);
                TextView signVal = findViewById(R.id.editText9);
                EditText summFrc = findViewById(R.id.editText5);

                long finalNumer;

                // The sign goes to its own view, and the numerator is shown as an absolute value,
                // so -23 appears as - and 23. A positive result writes a space instead of the
                // minus. Only the numerator's sign is checked, so a negative denominator stays in
                // the denominator field.
                if(totNumer<0) {
                    finalNumer = Math.abs(totNumer);
                    signVal.setText("-");
                } else {
                    finalNumer = Math.abs(totNumer);
                    signVal.setText(" ");
                }

                frNumer.setText(String.valueOf(finalNumer));
                frDenom.setText(String.valueOf(totDenom));

                SpannableString content = new SpannableString(summ);
                // Characters 0 to 7 are the word Summary, which starts each of the four summaries,
                // so only the heading is underlined. The span is also applied to an empty summary.
                content.setSpan(new UnderlineSpan(), 0, 7, 0);
                summFrc.setText(content);

            }
        }

    }

    private void calTwoclrtwom() {

        // Get user's input
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        sMix = findViewById(R.id.editText13);

        TextView frNumerc = findViewById(R.id.editText6);
        TextView frDenomc = findViewById(R.id.editText7);
        TextView signValc = findViewById(R.id.editText9);
        EditText summFrcc = findViewById(R.id.editText5);

        // Each input is cleared only when it holds text, while all four output views are always
        // emptied.
        if(!TextUtils.isEmpty(fNumer.getText().toString())) {
            fNumer.setText("");
        }
        if(!TextUtils.isEmpty(sNumer.getText().toString())) {
            sNumer.setText("");
        }
        if(!TextUtils.isEmpty(sDenom.getText().toString())) {
            sDenom.setText("");
        }
        if(!TextUtils.isEmpty(fDenom.getText().toString())) {
            fDenom.setText("");
        }
        if(!TextUtils.isEmpty(sMix.getText().toString())) {
            sMix.setText("");
        }

        frNumerc.setText("");
        frDenomc.setText("");
        signValc.setText("");
        summFrcc.setText("");
    }


    /**
     * Builds a new dialog on each call and closes it on OK. The fields keep their contents, so the
     * user can fix them and press calculate again.
     */
    private void alertDgzertwom() {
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
