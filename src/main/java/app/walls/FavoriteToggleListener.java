/*
 * Click handler for a cell's heart that flips the item's favourite state in the shared
 * FavoritesStore and swaps the heart icon to match.
 */
package app.walls;

import android.view.View;
import android.widget.ImageView;

import app.favorites.FavoritesStore;

import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;

/**
 * A cell's heart: toggles the item in FavoritesStore and shows the new state.
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    public final WallsAdapter adapter;
    public final WallsPOJO item;
    public final int position;
    public final ImageView heart;

    public FavoriteToggleListener(WallsAdapter adapter, WallsPOJO item, int position, ImageView heart) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.heart = heart;
    }

    @Override
    public void onClick(View view) {
        // The state is read from the store at click time, so a change made for the same URL on
        // another screen is honoured.
        if (FavoritesStore.getInstance().isFavorite(item)) {
            FavoritesStore.getInstance().removeFavorite(item);
            heart.setImageResource(R.drawable.ic_menu_04);
        } else {
            FavoritesStore.getInstance().addFavorite(item);
            // The _sel icon marks a favourite, the same choice the detail screens make when they
            // open.
            heart.setImageResource(R.drawable.ic_menu_04_sel);
        }
    }
}
