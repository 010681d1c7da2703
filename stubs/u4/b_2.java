// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package u4;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(j4.n_2 error) {
    }
}
