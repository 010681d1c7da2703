/*
 * Tracks an interstitial ad through showing, dismissal and failure for the GIF, icon and wallpaper
 * screens, and updates the owning activity's flags and ad field. When the ad shows, it records
 * which kind of ad was seen. When the ad is dismissed, it drops the used ad and loads a new one;
 * the icon and wallpaper screens also show the save result that the ad had held back.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;

public final class AdDismissCallback extends FullScreenContentCallback {
    private final AppCompatActivity activity;
    private final boolean fullScreen;
    /**
     * 0 is GifWallpaperActivity, 1 IconActivity, any other value WallpaperActivity.
     * GifLoadListener passes 0; SaveResultRunnable passes 1 and 2.
     */
    private final int type;

    public AdDismissCallback(AppCompatActivity activity, boolean fullScreen, int type) {
        this.type = type;
        this.activity = activity;
        this.fullScreen = fullScreen;
    }

    /**
     * fullScreen true sets downloadAdShown and false sets applyAdShown. SaveResultRunnable reads
     * downloadAdShown and stops offering ads once it is set.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                if (fullScreen) {
                    activity.downloadAdShown = true;
                } else {
                    activity.applyAdShown = true;
                }
                break;
            case 1:
                IconActivity activity1 = (IconActivity) this.activity;
                if (fullScreen) {
                    activity1.downloadAdShown = true;
                } else {
                    activity1.applyAdShown = true;
                }
                break;
            default:
                WallpaperActivity activity2 = (WallpaperActivity) this.activity;
                if (fullScreen) {
                    activity2.downloadAdShown = true;
                } else {
                    activity2.applyAdShown = true;
                }
                break;
        }
    }

    /**
     * interstitialAd is cleared before loadInterstitialAd, so the consumed ad is not shown again.
     * The GIF screen reloads without showing any result.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                activity.interstitialAd = null;
                activity.loadInterstitialAd();
                break;
            case 1:
                IconActivity activity1 = (IconActivity) this.activity;
                activity1.interstitialAd = null;
                activity1.showSaveResult();
                activity1.loadInterstitialAd();
                break;
            default:
                WallpaperActivity activity2 = (WallpaperActivity) this.activity;
                activity2.interstitialAd = null;
                activity2.showSaveResult();
                activity2.loadInterstitialAd();
                break;
        }
    }

    /**
     * A failed show still clears the ad, and the icon and wallpaper screens show their save
     * result. Unlike dismissal, no new ad is loaded here.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                activity.interstitialAd = null;
                break;
            case 1:
                IconActivity activity1 = (IconActivity) this.activity;
                activity1.interstitialAd = null;
                activity1.showSaveResult();
                break;
            default:
                WallpaperActivity activity2 = (WallpaperActivity) this.activity;
                activity2.interstitialAd = null;
                activity2.showSaveResult();
                break;
        }
    }
}
