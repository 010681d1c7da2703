/*
 * Glide listener whose type code decides what a finished GIF request does on the GIF screen:
 * display the GIF, apply it as a live wallpaper, save it to Downloads, or store it as default.gif.
 * Type 0 receives a decoded GifDrawable, starts a second file request with type 3 that copies into
 * default.gif, and opens the system live wallpaper picker for GIFWallpaperService. Type 2 receives
 * a file, copies it to the public Downloads folder and may then show an interstitial. A false
 * return lets Glide also deliver the result to the target.
 */
package app.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.elnovo.Application;
import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.utils.GIFWallpaperService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class GifLoadListener implements RequestListener {
    private final GifWallpaperActivity activity;
    /**
     * 0 applies as a live wallpaper, 1 displays the GIF, 2 downloads, and any other value (3 when
     * started from type 0) replaces default.gif.
     */
    private final int type;

    public GifLoadListener(GifWallpaperActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Takes the File that Glide delivers for asFile requests. Type 2 downloads it; every other
     * type overwrites default.gif.
     */
    private void copyGif(File file) {
        switch (type) {
            case 2: copyGif4(file);break;
            default: copyGif2(file);
        }
    }

    // Replaces the GIF used by the live wallpaper and drops the cached copy
    private void copyGif2(File source) {
        GifWallpaperActivity activity = this.activity;
        File target = new File(activity.getFilesDir(), "default.gif");

        try {
            // The old default.gif is deleted first, then rewritten in 1024-byte chunks until read
            // returns -1.
            if (target.exists()) {
                target.delete();
            }

            try (FileInputStream input = new FileInputStream(source);
                 FileOutputStream output = new FileOutputStream(target)) {
                byte[] buffer = new byte[1024];

                int read;
                while((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            // After the copy, a file with the same name in the cache directory is deleted. If the
            // copy throws, the exception is only printed and the cached file stays.
            File cacheFile = new File(activity.getCacheDir(), "default.gif");
            if (cacheFile.exists()) {
                cacheFile.delete();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    // Copies the GIF into the public Downloads folder and shows an interstitial when one is due
    private void copyGif4(File source) {
        GifWallpaperActivity activity = this.activity;
        String s = activity.getResources().getString(R.string.foloder_name);
        // Downloads go to a subfolder named by the foloder_name string. If mkdirs fails,
        // destinationFile stays null and nothing is copied, with no message to the user.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), s);

        boolean success = true;

        if (!folder.exists()) {

            success = folder.mkdirs();
        }

        File destinationFile = null;

        if (success) {
            // The file name is <folder string>_yyyyMMdd_HHmmss.gif, built in the default locale,
            // so the name changes once per second.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            String fileName = s+"_"+timeStamp+".gif";

            destinationFile = new File(folder.getPath() + File.separator + fileName);

        }

        if (destinationFile!=null){
            try (FileInputStream input = new FileInputStream(source);
                 FileOutputStream output = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];

                int read;
                while((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                // Only after a complete copy is the file passed to the media scanner, and
                // GifDownloadScanListener shows the success toast when scanning ends.
                MediaScannerConnection.scanFile(activity.binding.gifView.getContext(),
                        new String[]{destinationFile.getAbsolutePath()},
                        null,
                        new GifDownloadScanListener(activity));
            } catch (IOException e) {
                Toast.makeText(activity, "Error while saving image.", Toast.LENGTH_SHORT).show();
            }
        }

        // The ad step runs whether or not the copy succeeded. AdDismissCallback with true and 0
        // sets downloadAdShown and reloads after dismissal. The counter resets even when no ad is
        // loaded.
        if (((Application) activity.getApplication()).isAdDue()) {
            if (activity.interstitialAd!=null){
                activity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity, true, 0));
                activity.interstitialAd.show(activity);
            }
            ((Application)activity.getApplication()).resetAdCounter();
        }

    }

    // Load failed
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // Type 1 is the only branch that returns true, which tells Glide the failure is handled so
        // the target is not notified; it also closes the screen.
        switch (type) {
            case 0:
                Toast.makeText(activity, "Failed to load image", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                Toast.makeText(activity, "Failed!", Toast.LENGTH_SHORT).show();
                activity.finish();
                return true;
            case 2:
                return false;
            default:
                return false;
        }
    }

    // Resource ready
    @Override
    public final boolean onResourceReady(Object o, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch(type) {
            case 0:
                // A resource that is not a GifDrawable cannot be used as a live wallpaper, so a
                // toast appears instead of the picker.
                if (o instanceof GifDrawable) {
                    // Store the GIF file for the live wallpaper service, then open the live wallpaper picker
                    Glide.with(activity.binding.gifView.getContext()).asFile().load(activity.wallpaper.getUrl()).addListener(new GifLoadListener(activity, 3)).submit();
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, GIFWallpaperService.class));
                    // resolveActivity returns null when no activity handles the live wallpaper
                    // picker intent, and then the unsupported toast is shown.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                        return false;
                    }

                    Toast.makeText(activity, "Live wallpaper not supported on this device.", Toast.LENGTH_SHORT).show();
                    return false;
                }

                Toast.makeText(activity, "Wallpaper application not possible", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                // The cast assumes a type 1 request decodes as a GIF. After setting the drawable,
                // the view is tagged with true and the loading view is hidden.
                GifDrawable drawable = (GifDrawable)o;
                activity.binding.gifView.setImageDrawable(drawable);
                activity.binding.gifView.setTag(true);
                activity.binding.loadingView.setVisibility(View.GONE);
                return false;
            case 2:
                copyGif((File) o);
                return false;
            default:
                copyGif((File) o);
                return false;
        }
    }
}
