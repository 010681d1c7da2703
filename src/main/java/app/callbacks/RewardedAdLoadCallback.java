/*
 * Receives the outcome of a rewarded ad load for the GIF, icon or wallpaper screen and hides that
 * screen's loading view. It then either shows the ad with a RewardEarnedListener or shows a
 * failure toast. The type code decides the activity class, and the showAd flag is passed on to the
 * reward listener.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import rewards.RewardEarnedListener;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    private final AppCompatActivity activity;
    /**
     * Comes from the click listener's fullScreen argument and is forwarded to
     * RewardEarnedListener; it shares its name with the showAd method.
     */
    private final boolean showAd;
    /**
     * 0 is GifWallpaperActivity, 1 IconActivity, any other value WallpaperActivity.
     */
    private final int type;

    public RewardedAdLoadCallback(AppCompatActivity activity, boolean showAd, int type) {
        this.type = type;
        this.activity = activity;
        this.showAd = showAd;
    }

    /**
     * The loading view is hidden first, so it clears even when the ad is null. A null ad is only
     * logged, and no reward listener is attached.
     */
    private void showAd(RewardedAd ad) {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                activity.binding.loadingView.setVisibility(View.GONE);
                if (ad != null) {
                    // Reward listener codes are one higher than this type: 0 becomes 1, 1 becomes
                    // 2, and any other value becomes 3.
                    ad.show(activity, new RewardEarnedListener(1, activity, showAd));
                } else {
                    Log.d("GifWallpaperActivity", "The rewarded ad wasn't ready yet.");
                }
                break;
            case 1:
                IconActivity activity2 = (IconActivity) this.activity;
                activity2.binding.loadingView.setVisibility(View.GONE);
                if (ad != null) {
                    ad.show(activity2, new RewardEarnedListener(2, activity2, showAd));
                } else {
                    Log.d("IconActivity", "The rewarded ad wasn't ready yet.");
                }
                break;
            default:
                WallpaperActivity activity3 = (WallpaperActivity) this.activity;
                activity3.binding.loadingView.setVisibility(View.GONE);
                if (ad != null) {
                    ad.show(activity3, new RewardEarnedListener(3, activity3, showAd));
                } else {
                    Log.d("WallpaperActivity", "The rewarded ad wasn't ready yet.");
                }
                break;
        }
    }

    /**
     * All branches do the same thing: the ad is shown.
     */
    @Override
    public void onAdLoaded(RewardedAd value) {
        switch (type) {
            case 0:
                showAd(value);
                break;
            case 1:
                showAd(value);
                break;
            default:
                showAd(value);
                break;
        }
    }

    /**
     * A failed load hides the loading view and shows a toast. Nothing here retries the load.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                activity.binding.loadingView.setVisibility(View.GONE);
                Toast.makeText(activity, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                IconActivity activity2 = (IconActivity) this.activity;
                activity2.binding.loadingView.setVisibility(View.GONE);
                Toast.makeText(activity2, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
                break;
            default:
                WallpaperActivity activity3 = (WallpaperActivity) this.activity;
                activity3.binding.loadingView.setVisibility(View.GONE);
                Toast.makeText(activity3, "Failed to load Ad.", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
