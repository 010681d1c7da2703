/*
 * Click handler for a grid cell that opens a detail screen for the item, picked by mode, with the
 * item attached as the "pojo" extra.
 */
package app.walls;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elnovo.activities.GifWallpaperActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.models.WallsPOJO;

/**
 * A cell's click: mode 0 opens the icon screen, 1 the GIF screen, any other the wallpaper screen.
 */
public final class WallClickAction implements View.OnClickListener {
    public final WallsAdapter adapter;
    public final WallsPOJO item;
    public final WallViewHolder holder;
    public final int mode;

    public WallClickAction(WallsAdapter adapter, WallsPOJO item, WallViewHolder holder, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Class<?> screen;
        // Example: mode 5 matches neither case and opens WallpaperActivity, as mode 2 does.
        switch (mode) {
            case 0:
                screen = IconActivity.class;
                break;
            case 1:
                screen = GifWallpaperActivity.class;
                break;
            default:
                screen = WallpaperActivity.class;
                break;
        }
        Intent intent = new Intent(context, screen);
        // IconActivity and GifWallpaperActivity read this back with getSerializableExtra("pojo"),
        // so the key must stay the same on both sides.
        intent.putExtra("pojo", item);
        context.startActivity(intent);
    }
}
