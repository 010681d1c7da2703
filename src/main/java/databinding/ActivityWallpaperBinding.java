/*
 * Inflates activity_wallpaper without a parent and resolves the wallpaper screen's views once by
 * id, including the zoomable PhotoView whose tag the activity uses as its blur switch.
 * WallpaperActivity passes root to setContentView and reaches every button and container through
 * these final fields. Any id missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elnovo.loona_wallpaper.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * The views of activity_wallpaper.
 */
public final class ActivityWallpaperBinding {
    public final View root;
    public final PhotoView photoView;
    public final ProgressBar progressView;
    public final ProgressBar loadingView;
    public final ImageView favoriteButton;
    public final Button backButton;
    public final Button applyButton;
    public final Button downloadButton;
    public final Button filterButton;
    public final FrameLayout bannerContainer;

    private ActivityWallpaperBinding(View root) {
        this.root = root;
        photoView = root.findViewById(R.id.photo_view);
        progressView = root.findViewById(R.id.progress_view);
        loadingView = root.findViewById(R.id.loading_view);
        favoriteButton = root.findViewById(R.id.favorite_button);
        backButton = root.findViewById(R.id.back_button);
        applyButton = root.findViewById(R.id.apply_button);
        downloadButton = root.findViewById(R.id.download_button);
        filterButton = root.findViewById(R.id.filter_button);
        bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static ActivityWallpaperBinding inflate(LayoutInflater inflater) {
        return new ActivityWallpaperBinding(inflater.inflate(R.layout.activity_wallpaper, null));
    }
}
