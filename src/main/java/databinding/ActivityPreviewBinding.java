/*
 * Inflates activity_preview without a parent and keeps the four preview image views, found once by
 * id, so one bitmap can be placed into each of them. Any id missing from the layout leaves its
 * field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.elnovo.loona_wallpaper.R;

/**
 * The views of activity_preview.
 */
public final class ActivityPreviewBinding {
    public final View root;
    public final ImageView firstPreview;
    public final ImageView secondPreview;
    public final ImageView thirdPreview;
    public final ImageView fourthPreview;

    private ActivityPreviewBinding(View root) {
        this.root = root;
        firstPreview = root.findViewById(R.id.first_preview);
        secondPreview = root.findViewById(R.id.second_preview);
        thirdPreview = root.findViewById(R.id.third_preview);
        fourthPreview = root.findViewById(R.id.fourth_preview);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return new ActivityPreviewBinding(inflater.inflate(R.layout.activity_preview, null));
    }
}
