package app.callbacks;

import com.elnovo.activities.FilterActivity;

/**
 * Full-screen callback for the filter screen's interstitial. Both dismissal and a failed show
 * clear the activity's ad reference.
 */
public final class FilterAdDismissCallback extends j4.m_2 {
    private final FilterActivity activity;

    public FilterAdDismissCallback(FilterActivity activity) {
        this.activity=activity;
    }

    // Ad shown
    @Override
    public final void c() {
    }

    // Ad dismissed: drop it and load the next one
    @Override
    public final void a() {
        activity.interstitialAd = null;
        activity.loadInterstitialAd();
    }

    // Ad failed to show
    @Override
    public final void b(j4.a_2 adError) {
        activity.interstitialAd = null;
    }
}
