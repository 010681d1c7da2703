/*
 * Handles the filter screen's interstitial that ApplyFilterTask shows: it does nothing on show,
 * clears the ad and loads a new one on dismissal, and only clears the ad on failure.
 */
package app.callbacks;

import com.elnovo.activities.FilterActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FilterAdDismissCallback extends FullScreenContentCallback {
    private final FilterActivity activity;

    public FilterAdDismissCallback(FilterActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    // Ad dismissed: drop it and load the next one
    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // No reload happens here, so after a failed show the screen holds no ad.
        activity.interstitialAd = null;
    }
}
