/*
 * Runs one of four wallpaper-screen actions, chosen by an integer mode: apply, favorite toggle,
 * download or filter screen. It follows the same pattern as IconActionTask, but it gates both
 * applying and downloading on the item's premium flag. Gated actions go through the activity's
 * static showPremiumDialog instead of a dialog built here.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.loona_wallpaper.R;

import app.common.ActionTask;
import app.favorites.FavoritesStore;
import androidx.core.app.ActivityCompat;

public final class WallpaperActionTask extends ActionTask {
  public final int mode;
  public final WallpaperActivity activity;

  /**
   * Mode 0 applies, 1 toggles the favorite and 2 downloads; any other value opens the filter
   * screen.
   */
  public WallpaperActionTask(WallpaperActivity wallpaperActivity, int mode) {
    this.mode = mode;
    this.activity = wallpaperActivity;
  }

  @Override
  public final void run() {
    int action = this.mode;
    WallpaperActivity wallpaperActivity = this.activity;
    switch (action) {
      case 0:
        // A premium item needs applyUnlocked before the apply dialog; otherwise the premium dialog
        // opens with false, while the download path passes true.
        if (wallpaperActivity.item.isPremium() && !wallpaperActivity.applyUnlocked) {
          WallpaperActivity.showPremiumDialog(wallpaperActivity, false);
          return;
        } else {
          wallpaperActivity.showApplyDialog();
          return;
        }
      case 1:
        // The button icon follows the new state, plain after removal and selected after addition,
        // and the log line names the item's URL.
        if (FavoritesStore.getInstance().isFavorite(wallpaperActivity.item)) {
          FavoritesStore.getInstance().removeFavorite(wallpaperActivity.item);
          wallpaperActivity.binding.favoriteButton.setImageResource(R.drawable.ic_menu_04);
          Log.d("WallpaperActivity", "Removed from favorites: " + wallpaperActivity.item.getUrl());
          return;
        }
        FavoritesStore.getInstance().addFavorite(wallpaperActivity.item);
        wallpaperActivity.binding.favoriteButton.setImageResource(R.drawable.ic_menu_04_sel);
        Log.d("WallpaperActivity", "Added to favorites: " + wallpaperActivity.item.getUrl());
        return;
      case 2:
        // The storage permission is only checked before Android 10
        boolean permissionGranted = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          if (wallpaperActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false;
          }
        }
        // After a permission request the action ends, and the download does not continue in this
        // call.
        if (!permissionGranted) {
          ActivityCompat.requestPermissions(wallpaperActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          return;
        } else if (wallpaperActivity.item.isPremium() && !wallpaperActivity.downloadUnlocked) {
          WallpaperActivity.showPremiumDialog(wallpaperActivity, true);
          return;
        } else {
          wallpaperActivity.download();
          return;
        }
      default:
        // Opens the filter screen for the item, with "code_wall" as caller and request code 123.
        Intent intent = new Intent(wallpaperActivity, FilterActivity.class);
        intent.putExtra("pojo", wallpaperActivity.item);
        intent.putExtra("caller", "code_wall");
        wallpaperActivity.startActivityForResult(intent, 123);
        return;
    }
  }
}
