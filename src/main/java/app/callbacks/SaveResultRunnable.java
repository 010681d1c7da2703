/*
 * Decides what happens after a save on the icon or wallpaper screen. On success it either shows an
 * interstitial first or shows the save result at once; on failure it sets an error status and
 * shows that. When an ad is shown, showSaveResult is not called here; AdDismissCallback calls it
 * after dismissal or a failed show. Type 0 is IconActivity and any other value WallpaperActivity.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovo.Application;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;

public final class SaveResultRunnable implements Runnable {
    private final AppCompatActivity activity;
    /**
     * Whether the save succeeded; false skips all ad handling.
     */
    private final boolean success;
    private final int type;

    public SaveResultRunnable(AppCompatActivity activity, boolean success, int type) {
        this.type = type;
        this.activity = activity;
        this.success = success;
    }


    @Override
    public final void run() {
        switch (type) {
            case 0:
                IconActivity activity = (IconActivity) this.activity;
                if (success) {
                    // After this screen has shown a download ad (downloadAdShown, set by
                    // AdDismissCallback), later saves show the result directly.
                    if (!activity.downloadAdShown) {
                        // The counter resets when an ad is due even if none was loaded. In that
                        // case, or when no ad is due, the result is shown immediately.
                        if (((Application) activity.getApplication()).isAdDue()) {
                            if (activity.interstitialAd!=null){
                                // Codes 1 and 2 select IconActivity and WallpaperActivity in
                                // AdDismissCallback, where the save result is shown once the ad
                                // ends.
                                activity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity, true, 1));
                                activity.interstitialAd.show(activity);
                            }
                            else {
                                activity.showSaveResult();
                            }
                            ((Application)activity.getApplication()).resetAdCounter();
                        }
                        else {
                            activity.showSaveResult();
                        }
                    }
                    else {
                        activity.showSaveResult();
                    }
                }
                else{
                    // The error text is stored before showSaveResult, so the result shown carries
                    // it.
                    activity.statusMessage = "Error while saving image.";
                    activity.showSaveResult();
                }
                break;
            default:
                WallpaperActivity activity1 = (WallpaperActivity) this.activity;
                if (success) {
                    // Same flow as type 0, for WallpaperActivity and with ad callback code 2.
                    if (!activity1.downloadAdShown) {
                        if (((Application) activity1.getApplication()).isAdDue()) {
                            if (activity1.interstitialAd!=null){
                                activity1.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity1, true, 2));
                                activity1.interstitialAd.show(activity1);
                            }
                            else {
                                activity1.showSaveResult();
                            }
                            ((Application)activity1.getApplication()).resetAdCounter();
                        }
                        else {
                            activity1.showSaveResult();
                        }
                    }
                    else {
                        activity1.showSaveResult();
                    }
                }
                else{
                    activity1.statusMessage = "Error while saving image.";
                    activity1.showSaveResult();
                }
                break;
        }
    }

}
