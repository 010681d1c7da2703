package app.callbacks;

import android.app.Activity;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;

/**
 * Stores a loaded interstitial on the activity chosen by type: 0 filter, 1 GIF wallpaper, 2 icon,
 * anything else wallpaper.
 */
public final class ActivityAdSetter extends u4.b_2 {
    private final int type;
    private final Activity activity;

    public ActivityAdSetter(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The cast must match type. A mismatched activity throws ClassCastException when the ad
     * arrives.
     */
    private void setAd(u4.a_2 ad) {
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
    public void onAdLoaded(Object value) {
        switch (type) {
            case 0:
                setAd((u4.a_2) value);
                break;
            case 1:
                setAd((u4.a_2) value);
                break;
            case 2:
                setAd((u4.a_2) value);
                break;
            default:
                setAd((u4.a_2) value);
                break;
        }
    }
}
