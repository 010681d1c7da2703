// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
package b5;

public abstract class d_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(j4.n_2 error) {
    }
}
