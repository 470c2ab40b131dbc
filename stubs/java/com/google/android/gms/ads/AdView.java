// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It holds only what the app calls, and shows and fetches no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner's place in a layout: an empty view. */
public class AdView extends View {

    /**
     * Ignores the adSize and adUnitId attributes that the SDK's AdView reads.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; the stand-in loads nothing. */
    public void loadAd(AdRequest adRequest) {
    }
}
