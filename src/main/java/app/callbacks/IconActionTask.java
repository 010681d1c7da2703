/*
 * Runs one of four icon-screen actions, chosen by an integer mode fixed at construction: preview,
 * favorite toggle, download or filter screen. Each branch reads state from the held IconActivity,
 * such as its file path, item, unlock flag and binding. It then starts another activity, updates
 * the favorite store and button, or calls back into the activity.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.PreviewActivity;
import com.elnovo.loona_wallpaper.R;

import app.common.ActionTask;
import app.favorites.FavoritesStore;
import androidx.core.app.ActivityCompat;

public final class IconActionTask extends ActionTask {
  public final int mode;
  public final IconActivity activity;

  /**
   * Mode 0 previews, 1 toggles the favorite and 2 downloads; any other value opens the filter
   * screen.
   */
  public IconActionTask(IconActivity iconActivity, int mode) {
    this.mode = mode;
    this.activity = iconActivity;
  }

  @Override
  public final void run() {
    int action = this.mode;
    IconActivity iconActivity = this.activity;
    switch (action) {
      case 0:
        Intent intent = new Intent(iconActivity, PreviewActivity.class);
        // A non-null file path wins, and the preview gets it under "applyBitmapPath". Only without
        // one is the item itself sent as "pojo".
        if (iconActivity.filePath != null) {
          intent.putExtra("applyBitmapPath", iconActivity.filePath);
          iconActivity.startActivity(intent);
          Log.d("IconActivity", "Starting PreviewActivity with filePath: " + iconActivity.filePath);
        } else {
          intent.putExtra("pojo", iconActivity.item);
          iconActivity.startActivity(intent);
          Log.d("IconActivity", "Starting PreviewActivity with pojo");
        }
        return;
      case 1:
        // Starts as the unselected icon and switches to the selected one only when the item is
        // added, so the button shows the state after the toggle.
        int iconRes = R.drawable.ic_menu_04;
        if (FavoritesStore.getInstance().isFavorite(iconActivity.item)) {
          FavoritesStore.getInstance().removeFavorite(iconActivity.item);
        } else {
          FavoritesStore.getInstance().addFavorite(iconActivity.item);
          iconRes = R.drawable.ic_menu_04_sel;
        }
        iconActivity.binding.favoriteButton.setImageResource(iconRes);
        return;
      case 2:
        // The storage permission is only checked before Android 10
        boolean needsPermission = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          needsPermission = iconActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
        }
        // After a permission request the action ends, and the download does not continue in this
        // call.
        if (needsPermission) {
          ActivityCompat.requestPermissions(iconActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          return;
        } else if (iconActivity.item.isPremium() && !iconActivity.downloadUnlocked) {
          new AlertDialog.Builder(iconActivity).setTitle(R.string.download_premium_title).setPositiveButton(R.string.yes_watch, new GifRewardedAdClickListener(iconActivity, true, 1)).setNegativeButton(R.string.no_thanks, null).create().show();
          return;
        } else {
          iconActivity.download();
          return;
        }
      default:
        // Opens the filter screen for the item, tagging the caller as "code_icon" and expecting a
        // result under request code 123.
        Intent intent2 = new Intent(iconActivity, FilterActivity.class);
        intent2.putExtra("pojo", iconActivity.item);
        intent2.putExtra("caller", "code_icon");
        iconActivity.startActivityForResult(intent2, 123);
        return;
    }
  }
}
