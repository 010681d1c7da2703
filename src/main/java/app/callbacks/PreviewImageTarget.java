/*
 * Takes a bitmap from a Glide load and, for any mode other than 0, stores it on the
 * PreviewActivity and shows it in all four preview views. Each preview's tag is then set to TRUE.
 * Mode 0 takes the bitmap and drops it.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elnovo.activities.PreviewActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PreviewImageTarget extends CustomTarget {

  public final int mode;
  public final PreviewActivity activity;

  public PreviewImageTarget(PreviewActivity previewActivity, int mode) {
    this.mode = mode;
    this.activity = previewActivity;
  }

  public final void setPreviewBitmap(Bitmap bitmap) {
    switch (this.mode) {
      case 0:
        return;
      default:
        PreviewActivity previewActivity = this.activity;
        // The bitmap is stored on the activity first, and the other three views read it back from
        // that field, so all four show the same instance.
        previewActivity.bitmap = bitmap;
        previewActivity.binding.firstPreview.setImageBitmap(bitmap);
        previewActivity.binding.secondPreview.setImageBitmap(previewActivity.bitmap);
        previewActivity.binding.thirdPreview.setImageBitmap(previewActivity.bitmap);
        previewActivity.binding.fourthPreview.setImageBitmap(previewActivity.bitmap);
        // TRUE tags record that each preview now holds the loaded bitmap, and they are set only
        // after all four images are in place.
        previewActivity.binding.firstPreview.setTag(Boolean.TRUE);
        previewActivity.binding.secondPreview.setTag(Boolean.TRUE);
        previewActivity.binding.thirdPreview.setTag(Boolean.TRUE);
        previewActivity.binding.fourthPreview.setTag(Boolean.TRUE);
        return;
    }
  }

  /**
   * Clearing the load leaves the views and the stored bitmap unchanged.
   */
  @Override
  public final void onLoadCleared(Drawable drawable) {
  }

  @Override
  public final void onResourceReady(Object obj, Transition transition) {
    // Both branches call setPreviewBitmap, so the mode is only tested inside it.
    switch (this.mode) {
      case 0:
        setPreviewBitmap((Bitmap) obj);
        return;
      default:
        setPreviewBitmap((Bitmap) obj);
        return;
    }
  }
}
