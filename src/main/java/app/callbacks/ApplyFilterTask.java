/*
 * Runs the action behind a screen button, chosen by type code: downloading or applying a GIF on
 * the GIF screen, or saving the filtered image on the filter screen and returning its path to the
 * caller. The GIF actions check the storage permission and the premium lock before calling into
 * the activity. The filter action writes a PNG, sets the activity result and may show an
 * interstitial when the app's ad counter says one is due.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.elnovo.Application;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.ActionTask;

public final class ApplyFilterTask extends ActionTask {
    private final Activity activity;
    /**
     * 0 is the GIF download, 1 the GIF apply, and any other value the FilterActivity save.
     */
    private final int type;

    public ApplyFilterTask(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                GifWallpaperActivity activity = (GifWallpaperActivity) this.activity;
                int permission = 0;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        // Below Android 10 the download needs the storage permission
                        permission = 1;
                    }
                }

                // Request code 1 identifies this request in the activity's permission result. No
                // download starts during this run.
                if (permission != 0) {
                    // Ask for the permission instead of downloading
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                else{
                    // A premium wallpaper goes through the unlock dialog, with true marking the
                    // download case, until downloadUnlocked is set. A free wallpaper downloads at
                    // once.
                    if (activity.wallpaper.isPremium() && !activity.downloadUnlocked) {
                        GifWallpaperActivity.showUnlockDialog(activity, true);
                    }
                    else {
                        activity.downloadGif();
                    }
                }
                break;
            case 1:
                GifWallpaperActivity activity1 = (GifWallpaperActivity) this.activity;
                // Same lock as the download path, but it checks applyUnlocked and passes false to
                // the dialog, so unlocking one action leaves the other locked.
                if (activity1.wallpaper.isPremium() && !activity1.applyUnlocked) {
                    GifWallpaperActivity.showUnlockDialog(activity1, false);
                }
                else {
                    activity1.applyWallpaper();
                }
                break;
            default:
                FilterActivity activity2 = (FilterActivity) this.activity;
                try {
                    // capture reads the current filtered frame from the GPU image view. If it is
                    // interrupted, the exception is only printed and filteredBitmap keeps whatever
                    // it held before.
                    activity2.filteredBitmap = activity2.binding.gpuImageView.capture();
                    Log.d("FilterActivity", "applyBitmap size: " + activity2.filteredBitmap.getWidth() + "x" + activity2.filteredBitmap.getHeight());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = activity2.filteredBitmap;
                // The image goes under the app's private files directory. The result of mkdir is
                // not checked; a failure there shows up as an IOException when the stream opens.
                File imagesDir = new File(activity2.getFilesDir(), "images");
                if (!imagesDir.exists()) {
                    imagesDir.mkdir();
                }

                // The file name is fixed, so each save overwrites the previous applied image.
                File imageFile = new File(imagesDir, "applied_image.png");

                try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(activity2, "Error while saving image.", Toast.LENGTH_SHORT).show();
                    // After a write failure the task returns before any result is set or any ad is
                    // shown, and the filter screen stays open.
                    return;
                }

                String path = imageFile.getAbsolutePath();
                Log.d("FilterActivity", "Saved filtered image to file: " + path);
                Intent intent;
                // callerCode decides which screen class the result intent names. For any other
                // code no result is set and the activity is not finished, but the ad step below
                // still runs.
                if ("code_wall".equals(activity2.callerCode)) {
                    intent = new Intent(activity2, WallpaperActivity.class);
                    intent.putExtra("applyBitmapPath", path);
                    activity2.setResult(Activity.RESULT_OK, intent);
                    activity2.finish();
                } else if ("code_icon".equals(activity2.callerCode)) {
                    intent = new Intent(activity2, IconActivity.class);
                    intent.putExtra("applyBitmapPath", path);
                    activity2.setResult(Activity.RESULT_OK, intent);
                    activity2.finish();
                }

                // The counter is reset whenever an ad is due, even if no ad had loaded.
                if (((Application) activity2.getApplication()).isAdDue()) {
                    if (activity2.interstitialAd!=null){
                        activity2.interstitialAd.setFullScreenContentCallback(new FilterAdDismissCallback(activity2));
                        activity2.interstitialAd.show(activity2);
                    }
                    ((Application)activity2.getApplication()).resetAdCounter();
                }

        }
    }

}
