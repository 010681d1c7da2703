// Stand-in for Google Mobile Ads' RewardedAd. No ad service is reached: a load answers with a
// no-fill error, unless a test has put an ad in `next`; only such an ad, made with a reward,
// grants it when shown.
package b5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public static c_2 next;
    public final boolean rewarded;

    public c_2(boolean rewarded) {
        this.rewarded = rewarded;
    }

    /** Stand-in for OnUserEarnedRewardListener. */
    public interface RewardListener {
        void onUserEarnedReward();
    }

    public static void load(Context context, String adUnitId, j4.h_2 request, d_2 loadCallback) {
        c_2 ad = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new j4.n_2(3, "No fill."));
            }
        });
    }

    public void show(Activity activity, RewardListener listener) {
        if (rewarded) {
            listener.onUserEarnedReward();
        }
    }
}
