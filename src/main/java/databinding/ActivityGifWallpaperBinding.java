/*
 * Inflates activity_gif_wallpaper and keeps the GIF view, loading spinner, favourite icon,
 * download, apply and close buttons, and ad container in final fields found once by id. Passing a
 * null parent with attachToRoot false behaves like the single-argument inflate used by the sibling
 * bindings. Any id missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elnovo.loona_wallpaper.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The views of activity_gif_wallpaper.
 */
public final class ActivityGifWallpaperBinding {
    public final View root;
    public final GifImageView gifView;
    public final ProgressBar loadingView;
    public final ImageView favoriteIcon;
    public final Button downloadButton;
    public final Button applyButton;
    public final Button closeButton;
    public final FrameLayout adView;

    private ActivityGifWallpaperBinding(View root) {
        this.root = root;
        gifView = root.findViewById(R.id.gifView);
        loadingView = root.findViewById(R.id.loadingView);
        favoriteIcon = root.findViewById(R.id.favoriteIcon);
        downloadButton = root.findViewById(R.id.downloadButton);
        applyButton = root.findViewById(R.id.applyButton);
        closeButton = root.findViewById(R.id.closeButton);
        adView = root.findViewById(R.id.adView);
    }

    public static ActivityGifWallpaperBinding inflate(LayoutInflater inflater) {
        return new ActivityGifWallpaperBinding(inflater.inflate(R.layout.activity_gif_wallpaper, null, false));
    }
}
