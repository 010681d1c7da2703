/*
 * Holds a WallpaperActivity reference for use through the e_2 interface and declares no methods of
 * its own.
 */
package app.callbacks;

import com.elnovo.activities.WallpaperActivity;

import u3.e_2;

public final class WallpaperActivityCallback implements e_2 {

  public final WallpaperActivity activity;

  public WallpaperActivityCallback(WallpaperActivity wallpaperActivity) {
    this.activity = wallpaperActivity;
  }
}
