// Stand-in for Google Mobile Ads' MobileAds initialisation: it records how often ads were
// initialised and reaches no service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static int initializeCount;

    public static void initialize(Context context, Object listener) {
        initializeCount++;
    }
}
