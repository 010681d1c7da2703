/*
 * Dialog button handler that starts loading a rewarded ad for the GIF, icon or wallpaper screen,
 * chosen by type code, and shows that screen's loading view while it loads. The fullScreen flag is
 * passed unchanged to RewardedAdLoadCallback, which hides the loading view and shows the ad once
 * loading ends.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.view.View;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.loona_wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class GifRewardedAdClickListener implements DialogInterface.OnClickListener {
    private final AppCompatActivity activity;
    private final boolean fullScreen;
    /**
     * 0 is GifWallpaperActivity, 1 IconActivity, any other value WallpaperActivity. Each maps to
     * code 0, 1 or 2 in RewardedAdLoadCallback, so any value outside 0 and 1 becomes 2 there.
     */
    private final int type;

    public GifRewardedAdClickListener(AppCompatActivity activity, boolean fullScreen, int type) {
        this.type = type;
        this.activity = activity;
        this.fullScreen = fullScreen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                // The loading view stays visible until the load or failure callback of
                // RewardedAdLoadCallback hides it.
                activity.binding.loadingView.setVisibility(View.VISIBLE);
                RewardedAd.load(activity, activity.getString(R.string.rewarded_ad_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback(activity, fullScreen, 0));
                break;
            case 1:
                IconActivity activity2 = (IconActivity) this.activity;
                activity2.binding.loadingView.setVisibility(View.VISIBLE);
                RewardedAd.load(activity2, activity2.getString(R.string.rewarded_ad_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback(activity2, fullScreen, 1));
                break;
            default:
                WallpaperActivity activity3 = (WallpaperActivity) this.activity;
                activity3.binding.loadingView.setVisibility(View.VISIBLE);
                RewardedAd.load(activity3, activity3.getString(R.string.rewarded_ad_id), new AdRequest.Builder().build(), new RewardedAdLoadCallback(activity3, fullScreen, 2));
                break;
        }
    }
}
