/*
 * Writes bitmaps as PNG files into a folder under public Downloads. saveToDownloads resolves the
 * folder and file on the calling thread. A new worker thread then creates the folder, compresses
 * the bitmap and asks the media scanner to index the file. It posts SaveResultRunnable to the main
 * looper so the outcome reaches the UI thread.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.SaveResultRunnable;

import com.elnovo.loona_wallpaper.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WallsHelper {
    public final Context context;

    public WallsHelper(Context context) {
        this.context = context;
    }

    /**
     * Saves the bitmap as Downloads/<foloder_name>/<name>.png off the main thread, scans it and
     * posts SaveResultRunnable (resultType 0 icon, 2 wallpaper) with the outcome.
     */
    public static void saveToDownloads(AppCompatActivity activity, Bitmap bitmap, String name, int resultType) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.foloder_name));
        File file = new File(dir, name + ".png");
        new Thread(() -> {
            boolean ok;
            // The mkdirs result is not read; if the folder is still missing, opening the stream
            // throws and the save counts as failed.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 has no effect on PNG, which is lossless; ok is compress's own
                // success flag.
                ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
            } catch (IOException e) {
                ok = false;
            }
            // Reached after success or an IOException alike; the result is posted rather than run
            // because this worker thread must not touch views.
            new Handler(Looper.getMainLooper()).post(new SaveResultRunnable(activity, ok, resultType));
        }).start();
    }
}
