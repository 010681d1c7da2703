/*
 * Handles a choice in a wallpaper dialog by dismissing that dialog and then calling setWallpaper
 * with a value set by the mode.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.elnovo.activities.WallpaperActivity;

public final class WallpaperOptionListener implements View.OnClickListener {

  public final int mode;
  public final WallpaperActivity activity;
  public final AlertDialog dialog;

  public WallpaperOptionListener(WallpaperActivity wallpaperActivity, AlertDialog alertDialog, int mode) {
    this.mode = mode;
    this.activity = wallpaperActivity;
    this.dialog = alertDialog;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 passes 1 and mode 1 passes 2, and every other mode falls through to 3. The dialog is
    // always dismissed before setWallpaper runs.
    switch (this.mode) {
      case 0:
        this.dialog.dismiss();
        this.activity.setWallpaper(1);
        return;
      case 1:
        this.dialog.dismiss();
        this.activity.setWallpaper(2);
        return;
      default:
        this.dialog.dismiss();
        this.activity.setWallpaper(3);
        return;
    }
  }
}
