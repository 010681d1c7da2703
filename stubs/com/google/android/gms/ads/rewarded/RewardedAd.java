// Stand-in for Google Mobile Ads' RewardedAd. No ad service is reached: a load answers with a
// no-fill error, unless a test has put an ad in `next`; only such an ad, made with a reward,
// grants it when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static RewardedAd next;
    public final boolean rewarded;

    public RewardedAd(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = next;
        next = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (rewarded) {
            listener.onUserEarnedReward();
        }
    }
}
