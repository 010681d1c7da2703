/*
 * Glide listener for a GIF cell: failures are logged under the WallsAdapter tag and neither
 * callback consumes its event.
 */
package app.walls;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener of a GIF cell's load: Glide shows the GIF itself; a failure is logged.
 */
public final class DrawableLoadListener implements RequestListener<GifDrawable> {
    public final WallViewHolder holder;

    public DrawableLoadListener(WallViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        Log.e("WallsAdapter", "GIF load failed: " + model);
        // Returning false lets Glide carry on with its own failure handling, such as an error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the GIF into the target itself; true would skip that.
        return false;
    }
}
