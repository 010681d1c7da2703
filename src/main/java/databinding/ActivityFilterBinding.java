/*
 * Inflates activity_filter without a parent and looks up the filter screen's GPU image view,
 * filter list, preview card, apply button and banner container once, keeping them in final fields.
 * Any id missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.elnovo.loona_wallpaper.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The views of activity_filter.
 */
public final class ActivityFilterBinding {
    public final View root;
    public final GPUImageView gpuImageView;
    public final LinearLayout filterList;
    public final CardView previewCard;
    public final Button applyButton;
    public final FrameLayout bannerContainer;

    private ActivityFilterBinding(View root) {
        this.root = root;
        gpuImageView = root.findViewById(R.id.gpu_image_view);
        filterList = root.findViewById(R.id.filter_list);
        previewCard = root.findViewById(R.id.preview_card);
        applyButton = root.findViewById(R.id.apply_button);
        bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters come from the activity's
        // setContentView, not from here.
        return new ActivityFilterBinding(inflater.inflate(R.layout.activity_filter, null));
    }
}
