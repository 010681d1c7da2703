/*
 * Closes the WallpaperActivity on a click. The mode is stored, but both branches call finish, so
 * every mode acts the same.
 */
package app.callbacks;

import android.view.View;

import com.elnovo.activities.WallpaperActivity;

public final class WallpaperFinishListener implements View.OnClickListener {
  public final int mode;
  public final WallpaperActivity activity;

  public WallpaperFinishListener(WallpaperActivity wallpaperActivity, int mode) {
    this.mode = mode;
    this.activity = wallpaperActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        this.activity.finish();
        return;
      default:
        this.activity.finish();
        return;
    }
  }
}
