/*
 * Inflates activity_icon without a parent and resolves the icon screen's views once by id: the
 * icon and background images, two progress bars, the favourite image, the preview, download and
 * filter buttons, and the banner container. The caller passes root to setContentView. Any id
 * missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elnovo.loona_wallpaper.R;

/**
 * The views of activity_icon.
 */
public final class ActivityIconBinding {
    public final View root;
    public final ImageView iconView;
    public final ImageView backgroundImage;
    public final ProgressBar progressView;
    public final ProgressBar loadingView;
    public final ImageView favoriteButton;
    public final Button previewButton;
    public final Button downloadButton;
    public final Button filterButton;
    public final FrameLayout bannerContainer;

    private ActivityIconBinding(View root) {
        this.root = root;
        iconView = root.findViewById(R.id.icon_view);
        backgroundImage = root.findViewById(R.id.background_image);
        progressView = root.findViewById(R.id.progress_view);
        loadingView = root.findViewById(R.id.loading_view);
        favoriteButton = root.findViewById(R.id.favorite_button);
        previewButton = root.findViewById(R.id.preview_button);
        downloadButton = root.findViewById(R.id.download_button);
        filterButton = root.findViewById(R.id.filter_button);
        bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static ActivityIconBinding inflate(LayoutInflater inflater) {
        return new ActivityIconBinding(inflater.inflate(R.layout.activity_icon, null));
    }
}
