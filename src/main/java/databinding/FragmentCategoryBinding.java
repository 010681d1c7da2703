/*
 * Inflates fragment_category against the fragment's container and keeps the banner frame, progress
 * bar and wallpaper list, each looked up once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.loona_wallpaper.R;

/**
 * Views of fragment_category that the category screen uses.
 */
public final class FragmentCategoryBinding {
    public final ConstraintLayout root;
    public final FrameLayout banner;
    public final ContentLoadingProgressBar progress;
    public final RecyclerView walls;

    private FragmentCategoryBinding(ConstraintLayout root) {
        this.root = root;
        banner = root.findViewById(R.id.banner);
        progress = root.findViewById(R.id.progress);
        walls = root.findViewById(R.id.walls);
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing the container with attachToRoot false gives the root the container's layout
        // parameters and leaves adding it to the fragment manager; the cast requires the layout's
        // root to be a ConstraintLayout.
        return new FragmentCategoryBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_category, container, false));
    }
}
