/*
 * Takes two mixed numbers, each with a whole part, numerator and denominator, turns each into an
 * improper fraction, and combines them with the operator picked in a spinner. onCreate loads the
 * layout and banner ad, fills the spinner and wires the calculate and clear buttons to calTwoftwtm
 * and calTwoclrtwtm. calTwoftwtm validates the six fields and gets a common denominator through
 * allfunc. It then writes the unsigned numerator, the denominator, a separate sign and an
 * underlined step-by-step summary, or calls alertDgzertwtm when input is rejected.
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

public class tmixtwo extends AppCompatActivity {

    /**
     * The activity itself, kept in a field so alertDgzertwtm can hand it to the Dialog
     * constructor.
     */
    final Context context = this;
    /**
     * The input views are assigned by findViewById at the start of both button handlers, so they
     * stay null until the first button press.
     */
    private EditText fNumer;
    private EditText fDenom;
    private EditText fMix;
    private EditText sNumer;
    private EditText sDenom;
    private EditText sMix;
    /**
     * The selected position of this spinner indexes the op_values array, so op_list and op_values
     * must list the operators in the same order.
     */
    private Spinner spinnertwfw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before any findViewById below, or those lookups find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmixtwo);
        // The Mobile Ads SDK is initialised before the banner in adViewtwo is asked to load its
        // request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewtwo);
        AdRequest adRequesttwo = new AdRequest.Builder().build();
        mAdView.loadAd(adRequesttwo);
        // Shows the up arrow with a custom drawable, and pressing it reaches onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        spinnertwfw = findViewById(R.id.spinnertwofrac);
        // The spinner_item layout is used both for the closed spinner and for its drop-down rows.
        ArrayAdapter<CharSequence> adaptertwf =
                ArrayAdapter.createFromResource(this, R.array.op_list,
                        R.layout.spinner_item);
        adaptertwf.setDropDownViewResource(R.layout.spinner_item);
        spinnertwfw.setAdapter(adaptertwf);
        Button tFrctwtm = findViewById(R.id.twofrcbutton);
        Button tclrFrctwtm = findViewById(R.id.twofrcclrbutton);
        tFrctwtm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calTwoftwtm();
            }
        });
        tclrFrctwtm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calTwoclrtwtm();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The up arrow calls finish() to close this screen and return to the activity beneath
            // it, and returning true marks the event as handled.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void calTwoftwtm() {
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        fMix = findViewById(R.id.editText14);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        sMix = findViewById(R.id.editText13);
        // The selected position picks a string from op_values, which is parsed into the operation
        // code; Integer.valueOf throws if that entry is not an integer.
        int spinner_pos = spinnertwfw.getSelectedItemPosition();
        String[] op_values =
                this.getResources().getStringArray(R.array.op_values);
        int opCode = Integer.valueOf(op_values[spinner_pos]);
        // Each empty field brings up the same error dialog and stops the calculation, with
        // numerators and denominators checked before the two whole parts.
        if (TextUtils.isEmpty(fNumer.getText().toString())) {

            alertDgzertwtm();

        } else if (TextUtils.isEmpty(fDenom.getText().toString())) {

            alertDgzertwtm();
        } else if (TextUtils.isEmpty(sNumer.getText().toString())) {

            alertDgzertwtm();

        } else if (TextUtils.isEmpty(sDenom.getText().toString())) {

            alertDgzertwtm();

        } else if (TextUtils.isEmpty(sMix.getText().toString())) {

            alertDgzertwtm();

        } else if (TextUtils.isEmpty(fMix.getText().toString())) {

            alertDgzertwtm();

        } else {
            // Each field is parsed as an int but held as a long, which gives the scaled numerators
            // and cross products below more room.
            long firNum, firDen, firMix, secNum, secDen, secMix;
            try {
                firNum = Integer.valueOf(fNumer.getText().toString());
                firDen = Integer.valueOf(fDenom.getText().toString());
                firMix = Integer.valueOf(fMix.getText().toString());
                secNum = Integer.valueOf(sNumer.getText().toString());
                secDen = Integer.valueOf(sDenom.getText().toString());
                secMix = Integer.valueOf(sMix.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzertwtm(); // a lone "-" or a value past the int range
                return;
            }
            // A zero in any of the six fields, whole parts included, is rejected, so no zero
            // denominator reaches the divisions below; the non-short-circuit | simply evaluates
            // all six tests.
            boolean inputerror = (firNum == 0) | (secNum == 0) | (firMix == 0) | (firDen == 0) | (secDen == 0) | (secMix == 0);
            if (inputerror) {
                alertDgzertwtm();
            } else {
                long firDennew = firDen;
                // Converts a mixed number to an improper fraction as whole times denominator plus
                // numerator, so 2 1/3 becomes 2*3+1 = 7 over 3, while the denominator stays as
                // entered.
                long firNumnew = (firMix * firDen) + firNum;
                long secDennew = secDen;
                long secNumnew = (secMix * secDen) + secNum;
                long totNumer = 0;
                long totDenom = 0;
                long lcmVal;
                allfunc aF = new allfunc();
                // The value from getLCM serves as the common denominator and is printed as the
                // LCM; each numerator is multiplied by how many times its own denominator goes
                // into it.
                long gcdVal = aF.getGCD(firDennew, secDennew);
                lcmVal = aF.getLCM(firDennew, secDennew, gcdVal);
                // For example, 1 1/2 and 2 1/3 become 3/2 and 7/3, and with a common denominator
                // of 6 this gives getNumfst = 6/2*3 = 9 and getNumsec = 6/3*7 = 14.
                long getNumfst = (lcmVal / firDennew) * firNumnew;
                long getNumsec = (lcmVal / secDennew) * secNumnew;
                String summ = "";
                // Codes 1 and 2 add or subtract the scaled numerators over the common denominator,
                // so the example gives 9+14 = 23/6; the result is not reduced.
                if (opCode == 1) {
                    totNumer = getNumfst + getNumsec;
                    totDenom = lcmVal;
                    summ = "Summary" + "\n\n" + " LCM = " + lcmVal + "\n\n" + "   " + firNumnew + "/" + firDennew + " + " + secNumnew + "/" + secDennew;
                    summ = summ + "\n" + "= " + getNumfst + " + " + getNumsec + " / " + lcmVal;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                } else if (opCode == 2) {
                    totNumer = getNumfst - getNumsec;
                    totDenom = lcmVal;
                    summ = "Summary" + "\n\n" + " LCM = " + lcmVal + "\n\n" + "   " + firNumnew + "/" + firDennew + " - " + secNumnew + "/" + secDennew;
                    summ = summ + "\n" + "= " + getNumfst + " - " + getNumsec + " / " + lcmVal;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                } else if (opCode == 3) {
                    totNumer = (firNumnew * secNumnew);
                    totDenom = (firDennew * secDennew);
                    summ = "Summary" + "\n\n" + "   " + firNumnew + "/" + firDennew + " X " + secNumnew + "/" + secDennew;
                    summ = summ + "\n" + "= " + firNumnew + " x " + secNumnew + " / " + firDennew + " x " + secDennew;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                } else if (opCode == 4) {
                    totNumer = (firNumnew * secDen);
                    totDenom = (firDen * secNumnew);
                    summ = "Summary" + "\n\n" + "   " + firNumnew + "/" + firDennew + " \u00F7 " + secNumnew + "/" + secDennew;
                    summ = summ + "\n" + "= " + firNumnew + " x " + secDennew + " / " + firDennew + " x " + secNumnew;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                }
                TextView frNumer = findViewById(R.id.editText6);
                TextView frDenom = findViewById(R.id.editText7);
                TextView signVal = findViewById(R.id.editText9);
                EditText summFrc = findViewById(R.id.editText5);
                long finalNumer;
                // The numerator's sign goes into signVal as "-" or a space and frNumer shows its
                // absolute value, while the denominator is printed exactly as computed.
                if (totNumer < 0) {
                    finalNumer = Math.abs(totNumer);
                    signVal.setText("-");
                } else {
                    finalNumer = Math.abs(totNumer);
                    signVal.setText(" ");
                }
                frNumer.setText(String.valueOf(finalNumer));
                frDenom.setText(String.valueOf(totDenom));
                SpannableString content = new SpannableString(summ);
                // Characters 0 to 7 spell "Summary", the heading that starts every summary string,
                // so only that word is underlined.
                content.setSpan(new UnderlineSpan(), 0, 7, 0);
                summFrc.setText(content);
            }
        }
    }

    /**
     * Input fields are emptied only when they hold text, while the four result views are always
     * reset; the spinner keeps its selection.
     */
    private void calTwoclrtwtm() {
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        fMix = findViewById(R.id.editText14);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        sMix = findViewById(R.id.editText13);
        TextView frNumerc = findViewById(R.id.editText6);
        TextView frDenomc = findViewById(R.id.editText7);
        TextView signValc = findViewById(R.id.editText9);
        EditText summFrcc = findViewById(R.id.editText5);
        if (!TextUtils.isEmpty(fNumer.getText().toString())) {
            fNumer.setText("");
        }
        if (!TextUtils.isEmpty(sNumer.getText().toString())) {
            sNumer.setText("");
        }
        if (!TextUtils.isEmpty(sDenom.getText().toString())) {
            sDenom.setText("");
        }
        if (!TextUtils.isEmpty(fDenom.getText().toString())) {
            fDenom.setText("");
        }
        if (!TextUtils.isEmpty(sMix.getText().toString())) {
            sMix.setText("");
        }
        if (!TextUtils.isEmpty(fMix.getText().toString())) {
            fMix.setText("");
        }
        frNumerc.setText("");
        frDenomc.setText("");
        signValc.setText("");
        summFrcc.setText("");
    }

    /**
     * Each call builds a new Dialog from dg_layout with one fixed message, shown for empty,
     * unparsable and zero input alike; its OK button only dismisses it.
     */
    private void alertDgzertwtm() {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");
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
