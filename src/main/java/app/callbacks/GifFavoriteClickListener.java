/*
 * Click handler on the GIF screen: type 0 closes the activity, and any other type toggles the
 * shown wallpaper in the shared FavoritesStore.
 */
package app.callbacks;

import android.view.View;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.loona_wallpaper.R;

import app.favorites.FavoritesStore;

public final class GifFavoriteClickListener implements View.OnClickListener {
    private final GifWallpaperActivity activity;
    private final int type;

    public GifFavoriteClickListener(GifWallpaperActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                GifWallpaperActivity activity = this.activity;
                // The store's current state decides the direction, so repeated taps alternate
                // between add and remove. The icon switches to the _sel drawable when the
                // wallpaper becomes a favorite and back when it is removed.
                if (FavoritesStore.getInstance().isFavorite(activity.wallpaper)) {
                    FavoritesStore.getInstance().removeFavorite(activity.wallpaper);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_menu_04);
                    break;
                } else {
                    FavoritesStore.getInstance().addFavorite(activity.wallpaper);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_menu_04_sel);
                    break;
                }
        }
    }
}
