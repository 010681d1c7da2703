/*
 * Runs the main screen against the local wallpaper server. Startup fills the category grid, marks
 * premium and GIF cells, gathers consent and initialises ads. A loaded native ad adds a row after
 * the items, and an unreachable server leaves the grid empty. Each cell opens the screen that
 * matches its category, and the heart toggles a favourite. The shared helpers wait for the grid's
 * progress view to hide, then lay the grid out at a fixed size so view holders exist for the
 * positions checked.
 */
package com.elnovo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import app.walls.WallViewHolder;
import app.walls.WallsAdapter;

import com.elnovo.fragments.CategoryFragment;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.WallpaperServer;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the local server before any screen is built, so the first fetch finds it running.
        WallpaperServer.start();
    }

    static CategoryFragment startGrid(MainActivity activity) {
        // The category fragment sits in the main fragment container. Its progress view hides when
        // the fetch ends, whether it succeeded or failed.
        CategoryFragment fragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Wait.until(() -> fragment.binding.progress.getVisibility() == View.GONE);
        return fragment;
    }

    static RecyclerView layOut(CategoryFragment fragment) {
        RecyclerView grid = fragment.binding.walls;
        // RecyclerView creates view holders only during layout, so the grid is measured and laid
        // out at 720 by 4000 pixels, tall enough for the rows checked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 4000);
        return grid;
    }

    @Test
    public void startShowsTheGridFromTheServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryFragment fragment = startGrid(activity);
        // The server's list holds six walls.
        assertEquals(6, fragment.adapter.getItemCount());
        RecyclerView grid = layOut(fragment);
        // Position 1 is a premium item: its premium badge shows and its heart hides.
        WallViewHolder premium = (WallViewHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals("Violet Stage", premium.title.getText().toString());
        assertEquals(View.VISIBLE, premium.premiumImage.getVisibility());
        assertEquals(View.GONE, premium.heartImage.getVisibility());
        WallViewHolder gif = (WallViewHolder) grid.findViewHolderForAdapterPosition(4);
        assertEquals(View.VISIBLE, gif.gifImage.getVisibility());
        // Consent was gathered through the stand-in form and ads were initialised once.
        assertTrue(activity.consentInformation.canRequestAds());
        assertTrue(activity.adsInitializeCalled.get());
    }

    @Test
    public void aLoadedNativeAdShowsAsARowAfterTheItems() {
        NativeAd ad = new NativeAd();
        ad.headline = "Ad headline";
        // The next native ad load returns this ad, which the adapter appends as a seventh row at
        // position 6.
        AdLoader.next = ad;
        CategoryFragment fragment = startGrid(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(7, fragment.adapter.getItemCount());
        WallViewHolder row = (WallViewHolder) layOut(fragment).findViewHolderForAdapterPosition(6);
        assertEquals("Ad headline", ((TextView) row.nativeAd.getHeadlineView()).getText().toString());
    }

    @Test
    public void serverDownHidesTheProgressAndLeavesTheGridEmpty() {
        Retrofit running = ApiClient.retrofit;
        // Points the shared client at a loopback port with no server, so the fetch fails.
        ApiClient.retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build();
        try {
            CategoryFragment fragment = startGrid(Robolectric.buildActivity(MainActivity.class).setup().get());
            assertEquals(0, fragment.adapter.getItemCount());
        } finally {
            // Restoring the shared static client keeps later tests on the running server.
            ApiClient.retrofit = running;
        }
    }

    @Test
    public void cellsOpenTheirScreenByCategoryAndTheHeartToggles() {
        MainActivity context = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new GridLayoutManager(context, 2));
        Gson gson = new Gson();
        // Ids -1 and -2 give view types 0 and 2. Every other item is type 1, whatever its
        // category, as the assertion below checks.
        String[] json = {"{'id':-1}", "{'id':-2}", "{'id':1,'name':'w','url':'u1','categories':'wallpaper'}",
                "{'id':2,'name':'i','url':'u2','categories':'아이콘'}", "{'id':3,'name':'g','url':'u3','categories':'gif'}",
                "{'id':4,'name':'n','url':'u4'}"};
        ArrayList<WallsPOJO> items = new ArrayList<>();
        for (String item : json) {
            items.add(gson.fromJson(item, WallsPOJO.class));
        }
        WallsAdapter adapter = new WallsAdapter(context, items);
        assertEquals(Arrays.asList(0, 2, 1, 1, 1, 1), Arrays.asList(adapter.getItemViewType(0), adapter.getItemViewType(1),
                adapter.getItemViewType(2), adapter.getItemViewType(3), adapter.getItemViewType(4), adapter.getItemViewType(5)));
        // Expected screens for positions 2 to 5: the wallpaper category, the category string at
        // position 3 that opens the icon screen, gif, and an item with no category, which opens
        // the wallpaper screen.
        Class<?>[] screens = {WallpaperActivity.class, IconActivity.class, GifWallpaperActivity.class, WallpaperActivity.class};
        for (int position = 2; position < 6; position++) {
            WallViewHolder holder = adapter.onCreateViewHolder(parent, 1);
            adapter.onBindViewHolder(holder, position);
            holder.card.performClick();
            Intent started = shadowOf(context).getNextStartedActivity();
            assertEquals(screens[position - 2].getName(), started.getComponent().getClassName());
            // The item at position p has the url u(p-1), so each started screen receives its own
            // item.
            assertEquals("u" + (position - 1), ((WallsPOJO) started.getSerializableExtra("pojo")).getUrl());
        }
        WallViewHolder holder = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(holder, 2);
        // The first tap marks the favourite and shows the selected heart. The second tap unmarks
        // it, so the store ends without the item.
        holder.heartImage.performClick();
        assertEquals(R.drawable.ic_menu_04_sel, shadowOf(holder.heartImage.getDrawable()).getCreatedFromResId());
        holder.heartImage.performClick();
        assertEquals(R.drawable.ic_menu_04, shadowOf(holder.heartImage.getDrawable()).getCreatedFromResId());
        assertFalse(app.favorites.FavoritesStore.getInstance().isFavorite(items.get(2)));
    }
}
