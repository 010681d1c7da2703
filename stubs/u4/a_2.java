// Stand-in for Google Mobile Ads' InterstitialAd. No ad service is reached: a load answers with a
// no-fill error, unless a test has put an ad in `next`, which the next load then hands out.
package u4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static a_2 next;
    public j4.m_2 callback;

    public static void load(Context context, String adUnitId, j4.h_2 request, b_2 loadCallback) {
        a_2 ad = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new j4.n_2(3, "No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(j4.m_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad and closes it at once: the callback hears shown, then dismissed. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
