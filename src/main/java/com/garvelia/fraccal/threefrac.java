/*
 * Evaluates an expression of three fractions joined by two operators picked in spinners, then
 * shows the result's numerator, denominator and sign, plus a step-by-step summary. The calculate
 * button runs calTwofthr. It binds the six input fields and turns each spinner position into an
 * operator code through op_values. It stores the codes in frSp and scSp, checks the input, and
 * hands off to one of four evaluators, chosen by whether each operator is add/subtract (codes 1
 * and 2) or multiply/divide (3 and 4). The evaluators read the fields and codes that calTwofthr
 * set, so they must only run after it, and each writes the same four output views.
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
 * Screen with an ad banner, two operator spinners, six numeric inputs and a result area. Its only
 * state is the fields below, which hold values from the latest calculate or clear click.
 */
public class threefrac extends AppCompatActivity {
    /**
     * Activity reference kept so the error Dialog can be built from inside click listeners.
     */
    final Context context = this;
    private Spinner spinnerthrf;
    private Spinner spinnerthrs;
    /**
     * Bound on each calculate or clear click rather than in onCreate. The evaluators dereference
     * them, so they rely on calTwofthr having bound them first.
     */
    private EditText fNumer, fDenom, sNumer, sDenom, tNumer, tDenom;
    /**
     * Operator codes of the first and second spinner as of the last calculate click: 1 add, 2
     * subtract, 3 multiply, 4 divide, matching the symbols each evaluator prints. They select the
     * branch inside each evaluator.
     */
    int frSp , scSp ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threefrac);

        // Starts the ads SDK before the banner sends its request; the banner plays no part in the
        // calculation.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewthr);
        AdRequest adRequestone = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestone);

        // Shows an Up arrow with a custom icon; tapping it reaches onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        // Both spinners use the same op_list entries, so a position in either one indexes the same
        // op_values array when the operator is read.
        spinnerthrf = findViewById(R.id.spinnertwofrac);
        ArrayAdapter<CharSequence> adapterthrf = ArrayAdapter.createFromResource(this,
                R.array.op_list,
                R.layout.spinner_item);
        adapterthrf.setDropDownViewResource(R.layout.spinner_item);
        spinnerthrf.setAdapter(adapterthrf);

        spinnerthrs = findViewById(R.id.spinnerthrfrac);
        ArrayAdapter<CharSequence> adapterthrs = ArrayAdapter.createFromResource(this,
                R.array.op_list,
                R.layout.spinner_item);
        adapterthrs.setDropDownViewResource(R.layout.spinner_item);
        spinnerthrs.setAdapter(adapterthrs);

        // The listeners only forward to the calculate and clear methods; all the work happens
        // there, on the UI thread.
        Button tFrcthr = findViewById(R.id.twofrcbutton);
        Button tclrFrcthr = findViewById(R.id.twofrcclrbutton);

        tFrcthr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calTwofthr();
            }
        });

        tclrFrcthr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calTwoclrthr();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than Home is left to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads and validates the inputs, then picks an evaluator. It binds the six fields and sets
     * frSp and scSp before any check, so even a rejected click leaves those codes updated.
     */
    private void calTwofthr() {

        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        tNumer = findViewById(R.id.editText11);
        tDenom = findViewById(R.id.editText12);

        int spinner_pos = spinnerthrf.getSelectedItemPosition();
        String[] op_values = getResources().getStringArray(R.array.op_values);
        // The selected position indexes op_values, which must hold a parseable number for every
        // op_list entry. The parsed value, not the position, decides the operator.
        int opCode   = Integer.valueOf(op_values[spinner_pos]);
        frSp = opCode;

        int spinner_poss = spinnerthrs.getSelectedItemPosition();
        int secOpCode  = Integer.valueOf(op_values[spinner_poss]);
        scSp = secOpCode;

        // Any empty field shows the error dialog and stops here, so nothing is parsed until all
        // six fields have text.
        if(TextUtils.isEmpty((fNumer.getText().toString()))){
            alertDgzerthr();
        }else if(TextUtils.isEmpty((fDenom.getText().toString()))){
            alertDgzerthr();
        }else if(TextUtils.isEmpty((sNumer.getText().toString()))){
            alertDgzerthr();
        }else if(TextUtils.isEmpty((sDenom.getText().toString()))){
            alertDgzerthr();
        }else if(TextUtils.isEmpty((tDenom.getText().toString()))){
            alertDgzerthr();
        }else if(TextUtils.isEmpty((tNumer.getText().toString()))){
            alertDgzerthr();
        }else {

            int firNum, firDen, secNum, secDen, thrNum, thrDen;
            try {
                firNum = Integer.valueOf(fNumer.getText().toString());
                firDen = Integer.valueOf(fDenom.getText().toString());
                secNum = Integer.valueOf(sNumer.getText().toString());
                secDen = Integer.valueOf(sDenom.getText().toString());
                thrNum = Integer.valueOf(tNumer.getText().toString());
                thrDen = Integer.valueOf(tDenom.getText().toString());
            } catch (NumberFormatException e) {
                alertDgzerthr(); // a lone "-" or a value past the int range
                return;
            }

            // The non-short-circuit | evaluates all six tests, and any zero rejects the input.
            // Zero denominators would be divisors in every evaluator, and in the ÷ cases a zero
            // second or third numerator would become a divisor too.
            boolean inputerror = (firNum == 0) | (secNum == 0) | (firDen == 0) | (secDen == 0) | (thrDen == 0) | (thrNum == 0) ;

            if(inputerror){
                alertDgzerthr();
            }else {

                // Dispatch by operator group. Two add/subtract operators go to bthAdd,
                // add/subtract then multiply/divide goes to AddnMlt, multiply/divide then
                // add/subtract goes to MltnAdd, and two multiply/divide operators go to bthMlt. A
                // code outside 1 to 4 in either spinner matches no branch, so nothing is computed
                // and no error is shown.
                boolean fr_plmin = (opCode == 2) | (opCode == 1);
                if (fr_plmin) {
                    boolean scplmin = (secOpCode == 2) | (secOpCode == 1);
                    if (scplmin) {
                        bthAdd();
                    } else {
                        boolean scprdpnt = (secOpCode == 4) | (secOpCode == 3);
                        if (scprdpnt) {
                            AddnMlt();
                        }
                    }
                } else {

                    boolean frprdpnt = (opCode == 4) | (opCode == 3);
                    if (frprdpnt) {

                        boolean scplmin = (secOpCode == 2) | (secOpCode == 1);
                        if (scplmin) {
                            MltnAdd();
                        } else {
                            boolean scprdpnt = (secOpCode == 4) | (secOpCode == 3);
                            if (scprdpnt) {
                                bthMlt();
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Adds or subtracts all three fractions over one common denominator. Each numerator is scaled
     * by totDenom divided by its own denominator, then the three are combined left to right with
     * the signs chosen by frSp and scSp. Example: for 1/2 + 1/3 - 1/4, if getmLCM returns 12, the
     * scaled numerators are 6, 4 and 3, giving 7/12. No common factor is cancelled from the
     * result.
     */
    private void bthAdd() {

        allfunc aF = new allfunc();

        // Re-parses the same text calTwofthr already accepted, so parsing cannot fail here. The
        // int values are widened to long, so a product of any two inputs fits.
        long firNum = Integer.valueOf(fNumer.getText().toString());
        long firDen = Integer.valueOf(fDenom.getText().toString());
        long secNum = Integer.valueOf(sNumer.getText().toString());
        long secDen = Integer.valueOf(sDenom.getText().toString());
        long thrNum = Integer.valueOf(tNumer.getText().toString());
        long thrDen = Integer.valueOf(tDenom.getText().toString());

        long totDenom,totNumer=0;
        long[] denArray = {firDen,secDen,thrDen};


        // The divisions below are exact only when this value is a multiple of every denominator;
        // otherwise integer division drops the remainder.
        totDenom = aF.getmLCM(denArray);

        long getNumfst = (totDenom/firDen)*firNum;
        long getNumsec = (totDenom/secDen)*secNum;
        long getNumthr = (totDenom/thrDen)*thrNum;

        String summ = "";

        // The dispatcher sends only codes 1 and 2 here, so exactly one of these four branches runs
        // and fills summ and totNumer.
        if((frSp==1)&(scSp==1)){
            totNumer = ( getNumfst + getNumsec + getNumthr );
            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" + "+ secNum+"/"+secDen+" + "+thrNum+"/"+thrDen;
            summ = summ +"\n= " + getNumfst+" + "+ getNumsec+" + "+getNumthr +" / " + totDenom;
            summ = summ +"\n= " + totNumer+" / " + totDenom;
        }else if((frSp==1)&(scSp==2)){
            totNumer = ( getNumfst + getNumsec - getNumthr );
            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" + "+ secNum+"/"+secDen+" - "+thrNum+"/"+thrDen;
            summ = summ +"\n= " + getNumfst+" + "+ getNumsec+" - "+getNumthr +" / " + totDenom;
            summ = summ +"\n= " + totNumer+" / " + totDenom;
        }else if((frSp==2)&(scSp==1)){
            totNumer = ( getNumfst - getNumsec + getNumthr );
            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" - "+ secNum+"/"+secDen+" + "+thrNum+"/"+thrDen;
            summ = summ +"\n= " + getNumfst+" - "+ getNumsec+" + "+getNumthr +" / " + totDenom;
            summ = summ + "\n= " + totNumer+" / " + totDenom;
        }else if ((frSp==2)&(scSp==2)){
            totNumer = ( getNumfst - getNumsec - getNumthr );
            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" - "+ secNum+"/"+secDen+" - "+thrNum+"/"+thrDen;
            summ = summ +"\n= " + getNumfst+" - "+ getNumsec+" - "+getNumthr +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;
        }

        TextView frNumer = findViewById(R.id.editText6);
        TextView frDenom = findViewById(R.id.editText7);
        TextView signVal = findViewById(R.id.editText9);
        EditText summFrc = findViewById(R.id.editText5);

        long finalNumer;

        // The magnitude goes to the numerator view and the sign to its own view, so "-" appears
        // only when the numerator is negative. The denominator's sign is not examined.
        if(totNumer < 0) {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("-");
        }else {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("");
        }
        frNumer.setText(String.valueOf(finalNumer));
        frDenom.setText(String.valueOf(totDenom));

        SpannableString content = new SpannableString(summ);
        // Underlines the first seven characters, which is the word Summary at the start of every
        // summary string. The summary must therefore be at least seven characters long.
        content.setSpan(new UnderlineSpan(), 0, 7, 0);
        summFrc.setText(content);


    }

    /**
     * Handles a/b ± c/d × or ÷ e/f. It first folds the second and third fractions into one,
     * multiplying straight across, or across after flipping e/f for ÷. It then brings that
     * fraction and a/b over a common denominator from getGCD and getLCM before adding or
     * subtracting. Example: 1/2 + 1/3 X 3/4 folds to 3/12; if getLCM yields 12, the scaled
     * numerators are 6 and 3, giving 9/12.
     */
    private void AddnMlt() {

        allfunc aF = new allfunc();
        long firNum = Integer.valueOf(fNumer.getText().toString());
        long firDen = Integer.valueOf(fDenom.getText().toString());
        long secNum = Integer.valueOf(sNumer.getText().toString());
        long secDen = Integer.valueOf(sDenom.getText().toString());
        long thrNum = Integer.valueOf(tNumer.getText().toString());
        long thrDen = Integer.valueOf(tDenom.getText().toString());
        long totDenom = 0,totNumer = 0;
        String summ = "";

        // The four branches cover every code pair the dispatcher sends here (1 or 2, then 3 or 4),
        // so one always runs and sets the result and summary.
        if((frSp==1)&(scSp==3)){
            long secnewNum = secNum*thrNum;
            long secnewDen = secDen*thrDen;
            // gcdVal is computed first and passed to getLCM. The two scaling divisions below are
            // exact only if the result is a common multiple of firDen and secnewDen.
            long gcdVal = aF.getGCD(firDen,secnewDen);
            long lcmVal = aF.getLCM(firDen, secnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firDen)*firNum;
            long getNumsec = (totDenom/secnewDen)*secnewNum;
            totNumer = ( getNumfst + getNumsec );

            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" + "+ secNum+"/"+secDen+" X "+thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"/"+firDen+" + "+ secnewNum+"/"+secnewDen;
            summ = summ+"\n= " + getNumfst+" + "+ getNumsec +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==1)&(scSp==4)){
            // Dividing by e/f multiplies by its reciprocal, so c/d ÷ e/f becomes (c·f)/(d·e).
            // thrNum was checked non-zero, which keeps secnewDen non-zero.
            long secnewNum = secNum*thrDen;
            long secnewDen = secDen*thrNum;
            long gcdVal = aF.getGCD(firDen,secnewDen);
            long lcmVal = aF.getLCM(firDen, secnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firDen)*firNum;
            long getNumsec = (totDenom/secnewDen)*secnewNum;
            totNumer = ( getNumfst + getNumsec );

            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" + "+ secNum+"/"+secDen+" ÷ "+thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"/"+firDen+" + "+ secnewNum+"/"+secnewDen;
            summ = summ+"\n= " + getNumfst+" + "+ getNumsec +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==2)&(scSp==3)){
            long secnewNum = secNum*thrNum;
            long secnewDen = secDen*thrDen;
            long gcdVal = aF.getGCD(firDen,secnewDen);
            long lcmVal = aF.getLCM(firDen, secnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firDen)*firNum;
            long getNumsec = (totDenom/secnewDen)*secnewNum;
            totNumer = ( getNumfst - getNumsec );

            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" - "+ secNum+"/"+secDen+" X "+thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"/"+firDen+" - "+ secnewNum+"/"+secnewDen;
            summ = summ+"\n= " + getNumfst+" - "+ getNumsec +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==2)&(scSp==4)){
            long secnewNum = secNum*thrDen;
            long secnewDen = secDen*thrNum;
            long gcdVal = aF.getGCD(firDen,secnewDen);
            long lcmVal = aF.getLCM(firDen, secnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firDen)*firNum;
            long getNumsec = (totDenom/secnewDen)*secnewNum;
            totNumer = ( getNumfst - getNumsec );

            summ = "Summary\n\n LCM = " + totDenom +"\n\n   " + firNum+"/"+firDen+" - "+ secNum+"/"+secDen+" ÷ "+thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"/"+firDen+" - "+ secnewNum+"/"+secnewDen;
            summ = summ+"\n= " + getNumfst+" - "+ getNumsec +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }
        TextView frNumer = findViewById(R.id.editText6);
        TextView frDenom = findViewById(R.id.editText7);
        TextView signVal = findViewById(R.id.editText9);
        EditText summFrc = findViewById(R.id.editText5);


        long finalNumer;

        if(totNumer < 0) {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("-");
        }else {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("");
        }
        frNumer.setText(String.valueOf(finalNumer));
        frDenom.setText(String.valueOf(totDenom));

        SpannableString content = new SpannableString(summ);
        content.setSpan(new UnderlineSpan(), 0, 7, 0);
        summFrc.setText(content);
    }

    /**
     * Handles a/b × or ÷ c/d ± e/f. The first two fractions are folded into one, which is then
     * combined with e/f over a common denominator. Example: 1/2 ÷ 3/4 + 1/3 folds to 4/6; if
     * getLCM yields 6 for 3 and 6, the scaled numerators are 4 and 2, giving 6/6.
     */
    private void MltnAdd() {

        allfunc aF = new allfunc();
        long firNum = Integer.valueOf(fNumer.getText().toString());
        long firDen = Integer.valueOf(fDenom.getText().toString());
        long secNum = Integer.valueOf(sNumer.getText().toString());
        long secDen = Integer.valueOf(sDenom.getText().toString());
        long thrNum = Integer.valueOf(tNumer.getText().toString());
        long thrDen = Integer.valueOf(tDenom.getText().toString());
        long totDenom = 0,totNumer = 0;
        String summ = "";

        // Only codes 3 or 4 followed by 1 or 2 reach this method, so one of the four branches
        // always sets the result.
        if((frSp==3)&(scSp==1)){

            long firnewNum = firNum*secNum;
            long firnewDen = firDen*secDen;

            // The third denominator is passed first here, but getNumfst still scales the folded
            // fraction, so the summary lists the folded fraction before e/f.
            long gcdVal = aF.getGCD(thrDen,firnewDen);
            long lcmVal = aF.getLCM(thrDen, firnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firnewDen)*firnewNum;
            long getNumsec = (totDenom/thrDen)*thrNum;
            totNumer = ( getNumfst + getNumsec );

            summ = "Summary\n\n LCM = " + totDenom  +"\n\n   "+ firNum+"/"+firDen+" X "+ secNum+"/"+secDen+" + "+thrNum+"/"+thrDen;
            summ = summ+ "\n= " + firnewNum+"/"+firnewDen+" + "+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + getNumfst+" + "+ getNumsec +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==3)&(scSp==2)){

            long firnewNum = firNum*secNum;
            long firnewDen = firDen*secDen;

            long gcdVal = aF.getGCD(thrDen,firnewDen);
            long lcmVal = aF.getLCM(thrDen, firnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firnewDen)*firnewNum;
            long getNumsec = (totDenom/thrDen)*thrNum;
            totNumer = ( getNumfst - getNumsec );

            summ = "Summary\n\n LCM = " + totDenom  +"\n\n   "+ firNum+"/"+firDen+" X "+ secNum+"/"+secDen+" - "+thrNum+"/"+thrDen;
            summ = summ+ "\n= " + firnewNum+"/"+firnewDen+" - "+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + getNumfst+" - "+ getNumsec +" / " + totDenom;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==4)&(scSp==1)){

            // For ÷ the second fraction is inverted, so a/b ÷ c/d becomes (a·d)/(b·c). secNum was
            // checked non-zero, which keeps firnewDen non-zero.
            long firnewNum = firNum*secDen;
            long firnewDen = firDen*secNum;

            long gcdVal = aF.getGCD(thrDen,firnewDen);
            long lcmVal = aF.getLCM(thrDen, firnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firnewDen)*firnewNum;
            long getNumsec = (totDenom/thrDen)*thrNum;
            totNumer = ( getNumfst + getNumsec );

            summ = "Summary\n\n LCM = " + totDenom  +"\n\n   "+ firNum+"/"+firDen+" ÷ "+ secNum+"/"+secDen+" + "+thrNum+"/"+thrDen;
            summ = summ+ "\n= " + firnewNum+"/"+firnewDen+" + "+ thrNum+"/"+thrDen;
            summ = summ +"\n= " + getNumfst+" + "+ getNumsec +" / " + totDenom;
            summ = summ +"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==4)&(scSp==2)){

            long firnewNum = firNum*secDen;
            long firnewDen = firDen*secNum;

            long gcdVal = aF.getGCD(thrDen,firnewDen);
            long lcmVal = aF.getLCM(thrDen, firnewDen, gcdVal);
            totDenom = lcmVal;

            long getNumfst = (totDenom/firnewDen)*firnewNum;
            long getNumsec = (totDenom/thrDen)*thrNum;
            totNumer = ( getNumfst - getNumsec );

            summ = "Summary\n\n LCM = " + totDenom  +"\n\n   "+ firNum+"/"+firDen+" ÷ "+ secNum+"/"+secDen+" - "+thrNum+"/"+thrDen;
            summ = summ+ "\n= " + firnewNum+"/"+firnewDen+" - "+ thrNum+"/"+thrDen;
            summ = summ +"\n= " + getNumfst+" - "+ getNumsec +" / " + totDenom;
            summ = summ +"\n= " + totNumer+" / " + totDenom;

        }
        TextView frNumer = findViewById(R.id.editText6);
        TextView frDenom = findViewById(R.id.editText7);
        TextView signVal = findViewById(R.id.editText9);
        EditText summFrc = findViewById(R.id.editText5);


        long finalNumer;

        if(totNumer < 0) {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("-");
        }else {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("");
        }
        frNumer.setText(String.valueOf(finalNumer));
        frDenom.setText(String.valueOf(totDenom));

        SpannableString content = new SpannableString(summ);
        content.setSpan(new UnderlineSpan(), 0, 7, 0);
        summFrc.setText(content);
    }

    /**
     * Multiplies or divides all three fractions straight across, with no common denominator and no
     * cancelling. When the first operator is X, a/b and c/d are combined first. When it is ÷, c/d
     * and e/f are combined first, and a/b is divided by that product or quotient.
     */
    private void bthMlt() {

        long firNum = Integer.valueOf(fNumer.getText().toString());
        long firDen = Integer.valueOf(fDenom.getText().toString());
        long secNum = Integer.valueOf(sNumer.getText().toString());
        long secDen = Integer.valueOf(sDenom.getText().toString());
        long thrNum = Integer.valueOf(tNumer.getText().toString());
        long thrDen = Integer.valueOf(tDenom.getText().toString());
        long totDenom = 0,totNumer = 0;
        String summ = "";

        // For X then X, the three numerators and the three denominators are each multiplied
        // together; for example 1/2 X 3/4 X 5/6 gives 15/48.
        if((frSp==3)&(scSp==3)){
            long firnewNum = firNum*secNum;
            long firnewDen = firDen*secDen;
            totNumer = thrNum*firnewNum;
            totDenom = thrDen*firnewDen;

            summ = "Summary\n\n" + firNum+"/"+firDen+" X "+ secNum+"/"+secDen+" X "+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"X"+secNum+" X "+ thrNum+"/"+firDen+"X"+secDen+" X "+thrDen;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==3)&(scSp==4)){
            long firnewNum = firNum*secNum;
            long firnewDen = firDen*secDen;
            totNumer = thrDen*firnewNum;
            totDenom = thrNum*firnewDen;

            summ = "Summary\n\n" + firNum+"/"+firDen+" X "+ secNum+"/"+secDen+" ÷ "+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + firnewNum+"/"+firnewDen+"÷"+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + firnewNum+"X"+thrDen+"/"+firnewDen+"X"+thrNum;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==4)&(scSp==3)){
            // For ÷ then X, 1/2 ÷ 3/4 X 5/6 folds the last two fractions to 15/24, then
            // cross-multiplies to 1·24 over 2·15, giving 24/30.
            long secnewNum = secNum*thrNum;
            long secnewDen = secDen*thrDen;
            totNumer = firNum*secnewDen;
            totDenom = firDen*secnewNum;

            summ = "Summary\n\n" + firNum+"/"+firDen+" ÷ "+ secNum+"/"+secDen+" X "+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"/"+firDen+" ÷ "+ secnewNum+"/"+secnewDen;
            summ = summ+"\n= " + firNum+"X"+secnewDen+"/"+firDen+"X"+secnewNum;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }else if((frSp==4)&(scSp==4)){
            // For ÷ then ÷, 1/2 ÷ 3/4 ÷ 5/6 folds 3/4 ÷ 5/6 to 18/20, then gives 1·20 over 2·18,
            // that is 20/36.
            long secnewNum = secNum*thrDen;
            long secnewDen = secDen*thrNum;
            totNumer = firNum*secnewDen;
            totDenom = firDen*secnewNum;

            summ = "Summary\n\n" + firNum+"/"+firDen+" ÷ "+ secNum+"/"+secDen+" ÷ "+ thrNum+"/"+thrDen;
            summ = summ+"\n= " + firNum+"/"+firDen+" ÷ "+ secnewNum+"/"+secnewDen;
            summ = summ+"\n= " + firNum+"X"+secnewDen+"/"+firDen+"X"+secnewNum;
            summ = summ+"\n= " + totNumer+" / " + totDenom;

        }
        TextView frNumer = findViewById(R.id.editText6);
        TextView frDenom = findViewById(R.id.editText7);
        TextView signVal = findViewById(R.id.editText9);
        EditText summFrc = findViewById(R.id.editText5);


        long finalNumer;

        if(totNumer < 0) {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("-");
        }else {
            finalNumer =  Math.abs(totNumer);
            signVal.setText("");
        }
        frNumer.setText(String.valueOf(finalNumer));
        frDenom.setText(String.valueOf(totDenom));

        SpannableString content = new SpannableString(summ);
        content.setSpan(new UnderlineSpan(), 0, 7, 0);
        summFrc.setText(content);
    }

    /**
     * Binds the input fields itself, so clearing works even before any calculation. frSp and scSp
     * keep their last values until the next calculate click sets them again.
     */
    private void calTwoclrthr() {
        fNumer = findViewById(R.id.editText);
        fDenom = findViewById(R.id.editText2);
        sNumer = findViewById(R.id.editText3);
        sDenom = findViewById(R.id.editText4);
        tNumer = findViewById(R.id.editText11);
        tDenom = findViewById(R.id.editText12);

        TextView frNumerc = findViewById(R.id.editText6);
        TextView frDenomc = findViewById(R.id.editText7);
        TextView signValc = findViewById(R.id.editText9);
        EditText summFrcc = findViewById(R.id.editText5);

        // An input is reset only when it has text; the four result views below are blanked every
        // time.
        if(!TextUtils.isEmpty((fNumer.getText().toString()))){
            fNumer.setText("");
        }
        if(!TextUtils.isEmpty((sNumer.getText().toString()))){
            sNumer.setText("");
        }
        if(!TextUtils.isEmpty((sDenom.getText().toString()))){
            sDenom.setText("");
        }
        if(!TextUtils.isEmpty((fDenom.getText().toString()))){
            fDenom.setText("");
        }
        if(!TextUtils.isEmpty((tNumer.getText().toString()))){
            tNumer.setText("");
        }
        if(!TextUtils.isEmpty((tDenom.getText().toString()))){
            tDenom.setText("");
        }
        frNumerc.setText("");
        frDenomc.setText("");
        signValc.setText("");
        summFrcc.setText("");
    }

    /**
     * Builds a new Dialog on each call with one fixed message. It is shown for every rejected
     * input: an empty field, text that does not parse, or a zero.
     */
    private void alertDgzerthr() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");
        TextView text = dialog.findViewById(R.id.lnmessg);
        text.setText("All input fields should be non-zero.");
        Button dialogButtonOk = dialog.findViewById(R.id.customDialogOk);
        // if button is clicked, close the custom dialog
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // show() returns at once, and the calling method then returns without computing anything.
        // The OK button's listener dismisses this dialog.
        dialog.show();
    }
}
