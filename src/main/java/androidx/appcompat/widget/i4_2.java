package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.loona_wallpaper.R;

/**
 * Views of fragment_category: a root, b banner container, f progress bar, g wallpaper grid.
 */
public final class i4_2 {
    public final ConstraintLayout a;
    public final FrameLayout b;
    public final ContentLoadingProgressBar f;
    public final RecyclerView g;

    private i4_2(ConstraintLayout root) {
        a = root;
        b = root.findViewById(R.id.banner);
        f = root.findViewById(R.id.progress);
        g = root.findViewById(R.id.walls);
    }

    public static i4_2 j(LayoutInflater inflater, ViewGroup container) {
        return new i4_2((ConstraintLayout) inflater.inflate(R.layout.fragment_category, container, false));
    }
}
