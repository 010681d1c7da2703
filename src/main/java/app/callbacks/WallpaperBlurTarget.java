/*
 * Receives a bitmap from a Glide load and, in mode 0, shows a blurred copy in the
 * WallpaperActivity photo view. The blur runs on a RenderScript context that each call creates and
 * destroys. It is applied only while the photo view's tag equals FALSE. Any other mode reaches
 * applyBlur and returns without changing the view.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.appcompat.widget.AppCompatImageView;

import com.elnovo.activities.WallpaperActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperBlurTarget extends CustomTarget {

  public final int mode;
  public final WallpaperActivity activity;

  /**
   * The activity is typed as WallpaperActivity here, so no cast is needed, unlike the icon
   * variant.
   */
  public WallpaperBlurTarget(WallpaperActivity wallpaperActivity, int mode) {
    this.mode = mode;
    this.activity = wallpaperActivity;
  }

  // Shows a blurred copy of the bitmap while the view's tag is still FALSE
  public final void applyBlur(Bitmap bitmap) {
    switch (this.mode) {
      case 0:
        WallpaperActivity wallpaperActivity = this.activity;
        // The photo view must carry a non-null tag before a bitmap arrives, since equals is called
        // on it.
        if (wallpaperActivity.binding.photoView.getTag().equals(Boolean.FALSE)) {
          AppCompatImageView appCompatImageView = wallpaperActivity.binding.photoView;
          // The mutable copy is the blur's output target, so the source bitmap is left unchanged.
          Bitmap blurred = bitmap.copy(bitmap.getConfig(), true);
          RenderScript renderScript = RenderScript.create(wallpaperActivity);
          Allocation input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
          Allocation output = Allocation.createTyped(renderScript, input.getType());
          // Four 8-bit channels per pixel, with a radius of 18, inside ScriptIntrinsicBlur's
          // allowed range of above 0 up to 25.
          ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
          blur.setRadius(18.0f);
          blur.setInput(input);
          blur.forEach(output);
          output.copyTo(blurred);
          // Input, output, script and context are all destroyed before the view is updated,
          // because a new context is made on every call.
          input.destroy();
          output.destroy();
          blur.destroy();
          renderScript.destroy();
          appCompatImageView.setImageBitmap(blurred);
          return;
        }
        return;
      default:
        return;
    }
  }

  /**
   * Nothing is released on clear, and the view keeps its last bitmap.
   */
  @Override
  public final void onLoadCleared(Drawable drawable) {
  }

  @Override
  public final void onResourceReady(Object obj, Transition transition) {
    // Both branches call applyBlur, which checks the mode itself.
    switch (this.mode) {
      case 0:
        applyBlur((Bitmap) obj);
        return;
      default:
        applyBlur((Bitmap) obj);
        return;
    }
  }
}
