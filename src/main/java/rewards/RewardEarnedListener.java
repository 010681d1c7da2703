/*
 * Casts the stored activity according to type, so a type that does not match the activity's real
 * class throws ClassCastException when the reward arrives. In each branch the matching unlocked
 * field is set first and the action is called second, all from the reward callback. The icon
 * branch ignores forDownload and always downloads. The wallpaper branch opens the apply dialog
 * instead of applying directly, so the user still picks home, lock or both after the reward.
 */
package rewards;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Unlocks a premium item once the rewarded ad grants its reward, then carries on with the action:
 * type 1 GIF wallpaper, 2 icon, anything else wallpaper. forDownload picks download or apply.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    private final int type;
    private final AppCompatActivity activity;
    private final boolean forDownload;

    public RewardEarnedListener(int type, AppCompatActivity activity, boolean forDownload) {
        this.type = type;
        this.activity = activity;
        this.forDownload = forDownload;
    }

    @Override
    public void onUserEarnedReward() {
        switch (type) {
            case 1:
                GifWallpaperActivity gifActivity = (GifWallpaperActivity) activity;
                if (forDownload) {
                    gifActivity.downloadUnlocked = true;
                    // The GIF screen's download action runs at once after its flag is set.
                    gifActivity.downloadGif();
                } else {
                    gifActivity.applyUnlocked = true;
                    // The GIF screen applies right away, with no choice of screen.
                    gifActivity.applyWallpaper();
                }
                break;
            case 2:
                IconActivity iconActivity = (IconActivity) activity;
                iconActivity.downloadUnlocked = true;
                iconActivity.download();
                break;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) activity;
                if (forDownload) {
                    wallpaperActivity.downloadUnlocked = true;
                    wallpaperActivity.download();
                } else {
                    wallpaperActivity.applyUnlocked = true;
                    wallpaperActivity.showApplyDialog();
                }
                break;
        }
    }
}
