/*
 * Glide target that hands one grid cell its loaded bitmap and restores the placeholder when Glide
 * clears the load.
 */
package app.walls;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a cell's bitmap into its image, which crops it to the cell (centerCrop in walls_layout).
 */
public final class CroppedBitmapTarget extends CustomTarget<Bitmap> {
    public final int screenHeight;
    public final int width;
    public final int height;
    public final WallViewHolder holder;

    public CroppedBitmapTarget(int screenHeight, int width, int height, WallViewHolder holder) {
        this.screenHeight = screenHeight;
        this.width = width;
        this.height = height;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is set as it arrives; no resizing happens here.
        holder.image.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide calls this when the request is cleared, such as when the cell is recycled; the
        // view must stop showing the old bitmap because Glide may reuse it.
        holder.image.setImageDrawable(placeholder);
    }
}
