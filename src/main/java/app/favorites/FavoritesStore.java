package app.favorites;

import com.elnovo.models.WallsPOJO;

import java.util.HashSet;
import java.util.Set;

/**
 * The favourites of this run, kept by wallpaper URL so that copies of an item passed between
 * screens count as the same favourite.
 */
public final class FavoritesStore {
    private static final FavoritesStore INSTANCE = new FavoritesStore();
    private final Set<String> urls = new HashSet<>();

    public static FavoritesStore getInstance() {
        return INSTANCE;
    }

    public boolean isFavorite(WallsPOJO item) {
        return urls.contains(item.getUrl());
    }

    public void addFavorite(WallsPOJO item) {
        urls.add(item.getUrl());
    }

    public void removeFavorite(WallsPOJO item) {
        urls.remove(item.getUrl());
    }
}
