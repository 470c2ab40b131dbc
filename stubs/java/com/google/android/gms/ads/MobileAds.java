// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It holds only what the app calls, and shows and fetches no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Takes the app id; the stand-in has no service to start. */
    public static void initialize(Context context, String applicationCode) {
    }
}
