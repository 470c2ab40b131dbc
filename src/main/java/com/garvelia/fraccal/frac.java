/*
 * Turns the fraction menu screen into a launcher for ten other screens. onCreate inflates the
 * layout, binds each Button field to a view id and gives it a click listener that starts one
 * activity through an explicit Intent. No extras are put on any Intent and no result is read back,
 * so each screen starts with its own empty inputs. The only other exit is up-navigation, which
 * finishes this screen.
 */
package com.garvelia.fraccal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Fractions category menu activity.
 * Presents a list of fraction calculator buttons and launches
 * the corresponding sub-activity on click.
 */
public class frac extends AppCompatActivity {
    /**
     * Each field is set once in onCreate and used only there to attach a listener; mixtwo is
     * declared before mixone, but mixone is looked up first.
     */
    Button twosimp, mixtwo, mixone, thrfrac, simpFr, frtodc, dctofr, frtopc, fngcd, fnlcm;

    /**
     * Inflates the layout for the fractions menu screen and wires up
     * each button to its sub-activity.
     *
     * @param savedInstanceState the previously saved instance state, or null
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById finds nothing and the
        // setOnClickListener calls would fail.
        setContentView(R.layout.activity_frac);

        twosimp = findViewById(R.id.frcCalbtnn);
        // mixone takes frcCalbtnbt and mixtwo takes frcCalbtnm; the listeners pair mixone with
        // tmixone and mixtwo with tmixtwo, so swapping these ids swaps which screen each button
        // opens.
        mixone = findViewById(R.id.frcCalbtnbt);
        mixtwo = findViewById(R.id.frcCalbtnm);
        thrfrac = findViewById(R.id.mthreeFrac);
        simpFr = findViewById(R.id.simpFracbtn);
        frtodc = findViewById(R.id.convfrdec);
        dctofr = findViewById(R.id.convdecfr);
        frtopc = findViewById(R.id.convfrprc);
        fngcd = findViewById(R.id.calgcfTotal);
        fnlcm = findViewById(R.id.callcmTotal);

        twosimp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // frac.this is needed because inside the anonymous listener plain this is the
                // listener, not a Context.
                Intent myIntent = new Intent(frac.this, twofrac.class);
                startActivity(myIntent);
            }
        });

        mixtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, tmixtwo.class);
                startActivity(myIntent);
            }
        });

        mixone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, tmixone.class);
                startActivity(myIntent);
            }
        });

        thrfrac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, threefrac.class);
                startActivity(myIntent);
            }
        });

        simpFr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, simpFrac.class);
                startActivity(myIntent);
            }
        });

        frtodc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, fracdec.class);
                startActivity(myIntent);
            }
        });

        dctofr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // decfrac reads its own decimal field, so nothing from this screen is passed to
                // it.
                Intent myIntent = new Intent(frac.this, decfrac.class);
                startActivity(myIntent);
            }
        });

        frtopc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, fracper.class);
                startActivity(myIntent);
            }
        });

        fngcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fingcd and finlcm each split their own comma-separated input, so the Intent
                // carries nothing.
                Intent myIntent = new Intent(frac.this, fingcd.class);
                startActivity(myIntent);
            }
        });

        fnlcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(frac.this, finlcm.class);
                startActivity(myIntent);
            }
        });

    }

    /**
     * Handles the up-navigation button by finishing this activity.
     *
     * @return true to indicate the navigation was handled
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Closing this activity returns to whichever screen started it; returning true marks the
        // up press as handled.
        finish();
        return true;
    }
}
