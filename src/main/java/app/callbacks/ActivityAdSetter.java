/*
 * Receives the result of an interstitial ad load and stores the loaded ad in the interstitialAd
 * field of the activity that asked for it, so that activity can show it later. The type code
 * decides which activity class the stored Activity is cast to.
 */
package app.callbacks;

import android.app.Activity;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ActivityAdSetter extends InterstitialAdLoadCallback {
    /**
     * Type code: 0 is FilterActivity, 1 GifWallpaperActivity, 2 IconActivity, any other value
     * WallpaperActivity. If the code does not match the real activity class, the cast in setAd
     * throws ClassCastException.
     */
    private final int type;
    private final Activity activity;

    public ActivityAdSetter(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private void setAd(InterstitialAd ad) {
        switch (type) {
            case 0:
                ((FilterActivity) activity).interstitialAd = ad;
                break;
            case 1:
                ((GifWallpaperActivity) activity).interstitialAd = ad;
                break;
            case 2:
                ((IconActivity) activity).interstitialAd = ad;
                break;
            default:
                ((WallpaperActivity) activity).interstitialAd = ad;
                break;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd value) {
        // Every type code takes the same step and hands the ad to setAd, which does the per-type
        // cast.
        switch (type) {
            case 0:
                setAd(value);
                break;
            case 1:
                setAd(value);
                break;
            case 2:
                setAd(value);
                break;
            default:
                setAd(value);
                break;
        }
    }
}
