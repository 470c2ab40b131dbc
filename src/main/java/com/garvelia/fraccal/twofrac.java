/*
 * Takes two plain fractions, validates the four fields and combines them with the operator picked
 * in the spinner. onCreate sets up the action bar, the banner ad, the spinner and the two buttons,
 * which call calTwof and calTwoclr. calTwof gets a common denominator through allfunc for addition
 * and subtraction and multiplies straight across for multiplication and division. It writes the
 * unsigned numerator, the denominator, a sign and an underlined summary, or shows alertDgzer on
 * bad input. The class also holds int versions of getGCD and getLCM.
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

/**
 * Calculator screen for two simple fractions, combined with the operator chosen in the spinner. It
 * uses the same view ids and flow as the mixed-number screen, without whole parts.
 */
public class twofrac extends AppCompatActivity {
    /**
     * The activity itself, kept so alertDgzer can pass it to the Dialog constructor.
     */
    final Context context = this;
    /**
     * The input views are looked up again at the start of calTwof and calTwoclr, so they are null
     * until one of the buttons has been pressed.
     */
    private EditText fNumer;
    private EditText fDenom;
    private EditText sNumer;
    private EditText sDenom;
    /**
     * The spinner's selected position indexes op_values, so op_list and op_values must share the
     * same order.
     */
    private Spinner spinnertwf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the action bar and view lookups below can find anything.
        setContentView(R.layout.twofrac);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        // The Mobile Ads SDK is initialised before the banner in adView loads its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        spinnertwf = findViewById(R.id.spinnertwofrac);
        // The same spinner_item layout serves both the closed spinner and its drop-down rows.
        ArrayAdapter<CharSequence> adaptertwf =
                ArrayAdapter.createFromResource(this, R.array.op_list,
                        R.layout.spinner_item);
        adaptertwf.setDropDownViewResource(R.layout.spinner_item);
        spinnertwf.setAdapter(adaptertwf);
        Button tFrc = findViewById(R.id.twofrcbutton);
        Button tclrFrc = findViewById(R.id.twofrcclrbutton);
        tFrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calTwof();
            }
        });
        tclrFrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calTwoclr();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The up arrow closes this screen with finish(), and returning true marks the event as
            // handled.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void calTwof() {
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        // The spinner position selects an op_values entry, which is parsed into the operation
        // code; a non-numeric entry would throw here.
        int spinner_pos = spinnertwf.getSelectedItemPosition();
        String[] op_values =
                this.getResources().getStringArray(R.array.op_values);
        int opCode = Integer.valueOf(op_values[spinner_pos]);

        // Any empty field shows the error dialog and ends the calculation before parsing starts.
        if (TextUtils.isEmpty(fNumer.getText().toString())) {

            alertDgzer();

        } else if (TextUtils.isEmpty(fDenom.getText().toString())) {

            alertDgzer();
        } else if (TextUtils.isEmpty(sNumer.getText().toString())) {

            alertDgzer();

        } else if (TextUtils.isEmpty(sDenom.getText().toString())) {

            alertDgzer();

        } else {

            // Each field is parsed as an int and held as long, as on the mixed-number screen, so
            // the LCM and the products below have room.
            long firNum, firDen, secNum, secDen;
            try {
                firNum = Integer.valueOf(fNumer.getText().toString());
                firDen = Integer.valueOf(fDenom.getText().toString());
                secNum = Integer.valueOf(sNumer.getText().toString());
                secDen = Integer.valueOf(sDenom.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzer(); // a lone "-" or a value past the int range
                return;
            }

            // Zero numerators are rejected as well as zero denominators, so both fractions must be
            // non-zero before any arithmetic runs.
            boolean inputerror = (firNum == 0) | (secNum == 0) | (firDen == 0) | (secDen == 0);
            if (inputerror) {
                alertDgzer();
            } else {
                long totNumer = 0;
                long totDenom = 0;
                long lcmVal;
                allfunc aF = new allfunc();
                // getLCM's result is the common denominator, and each numerator is scaled by it:
                // for 1/4 and 1/6 with 12, getNumfst = 12/4*1 = 3 and getNumsec = 12/6*1 = 2.
                long gcdVal = aF.getGCD(firDen, secDen);
                lcmVal = aF.getLCM(firDen, secDen, gcdVal);
                long getNumfst = (lcmVal / firDen) * firNum;
                long getNumsec = (lcmVal / secDen) * secNum;
                String summ = "";
                // Addition and subtraction combine the scaled numerators over the common
                // denominator, so the example gives 5/12 and 1/12, with no reduction.
                if (opCode == 1) {
                    totNumer = getNumfst + getNumsec;
                    totDenom = lcmVal;
                    summ = "Summary" + "\n\n" + " LCM = " + lcmVal + "\n\n" + "   " + firNum + "/" + firDen + " + " + secNum + "/" + secDen;
                    summ = summ + "\n" + "= " + getNumfst + " + " + getNumsec + " / " + lcmVal;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;

                } else if (opCode == 2) {
                    totNumer = getNumfst - getNumsec;
                    totDenom = lcmVal;
                    summ = "Summary" + "\n\n" + " LCM = " + lcmVal + "\n\n" + "   " + firNum + "/" + firDen + " - " + secNum + "/" + secDen;
                    summ = summ + "\n" + "= " + getNumfst + " - " + getNumsec + " / " + lcmVal;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                } else if (opCode == 3) {
                    totNumer = (firNum * secNum);
                    totDenom = (firDen * secDen);
                    summ = "Summary" + "\n\n" + "   " + firNum + "/" + firDen + " X " + secNum + "/" + secDen;
                    summ = summ + "\n" + "= " + firNum + " x " + secNum + " / " + firDen + " x " + secDen;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                } else if (opCode == 4) {
                    totNumer = (firNum * secDen);
                    totDenom = (firDen * secNum);
                    summ = "Summary" + "\n\n" + "   " + firNum + "/" + firDen + " \u00F7 " + secNum + "/" + secDen;
                    summ = summ + "\n" + "= " + firNum + " x " + secDen + " / " + firDen + " x " + secNum;
                    summ = summ + "\n" + "= " + totNumer + " / " + totDenom;
                }
                long finalNumer;
                TextView frNumer = findViewById(R.id.editText6);
                TextView frDenom = findViewById(R.id.editText7);
                TextView signVal = findViewById(R.id.editText9);
                EditText summFrc = findViewById(R.id.editText5);
                // The sign of the numerator is moved into signVal as "-" or an empty string, and
                // frNumer gets the absolute value.
                if (totNumer < 0) {
                    finalNumer = Math.abs(totNumer);
                    signVal.setText("-");
                } else {
                    finalNumer = Math.abs(totNumer);
                    signVal.setText("");
                }


                frNumer.setText(String.valueOf(finalNumer));
                frDenom.setText(String.valueOf(totDenom));
                SpannableString content = new SpannableString(summ);
                // Underlines only the seven characters of the "Summary" heading that opens every
                // summary.
                content.setSpan(new UnderlineSpan(), 0, 7, 0);
                summFrc.setText(content);
            }
        }
    }

    /**
     * Inputs are cleared only when they hold text, the four result views are always cleared, and
     * the spinner is left as it is.
     */
    private void calTwoclr() {
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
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
        frNumerc.setText("");
        frDenomc.setText("");
        signValc.setText("");
        summFrcc.setText("");
    }

    /**
     * Builds a fresh dialog from dg_layout on every call with one fixed message for every kind of
     * rejected input; OK only dismisses it.
     */
    private void alertDgzer() {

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

    /**
     * Euclid's algorithm replaces the pair with (second, remainder) until the remainder is 0, so
     * 12 and 18 go (18,12), (12,6), (6,0) and return 6.
     */
    public int getGCD(int fNum, int sNum) {
        int tmpgcd;
        while (sNum != 0) {
            tmpgcd = fNum % sNum;
            fNum = sNum;
            sNum = tmpgcd;
        }
        return fNum;
    }

    /**
     * Dividing by gcd before multiplying keeps the intermediate value small, so 12/6*18 = 36; gcd
     * must not be zero.
     */
    public int getLCM(int fNum, int sNum, int gcd) {
        int lcmval;
        lcmval = (fNum / gcd) * sNum;
        return lcmval;
    }
}
