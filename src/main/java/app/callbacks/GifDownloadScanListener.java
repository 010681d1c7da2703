/*
 * Runs when the media scanner has finished with a GIF saved by GifLoadListener's download path,
 * and tells the user the download is done. The toast is shown without checking path or uri.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.elnovo.activities.GifWallpaperActivity;

public final class GifDownloadScanListener implements MediaScannerConnection.OnScanCompletedListener {
    private final GifWallpaperActivity activity;

    public GifDownloadScanListener(GifWallpaperActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Toast.makeText(activity.binding.gifView.getContext(), "Image Downloaded", Toast.LENGTH_SHORT).show();
    }
}
