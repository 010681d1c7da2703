/*
 * Shows one item by loading its URL twice with Glide: once into a WallpaperBlurTarget and once
 * into the zoomable photo view, with BitmapCallback listening. It wires the back, apply,
 * favourite, download and filter buttons to listener objects told apart by an int code, and loads
 * a bottom banner and an interstitial at creation. The shared bitmap field is the image that
 * setWallpaper and download use, and onActivityResult replaces it with the filtered file's
 * contents. Premium unlocking runs through showPremiumDialog into a rewarded ad, after which
 * RewardEarnedListener sets downloadUnlocked or applyUnlocked and calls download or
 * showApplyDialog.
 */
package com.elnovo.activities;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActivityAdSetter;
import app.callbacks.BannerAdListener;
import app.callbacks.BitmapCallback;
import app.callbacks.GifRewardedAdClickListener;

import app.callbacks.WallpaperActionTask;
import app.callbacks.WallpaperBlurTarget;
import app.callbacks.WallpaperFinishListener;
import app.callbacks.WallpaperOptionListener;
import app.favorites.FavoritesStore;
import app.helpers.WallsHelper;

import com.bumptech.glide.Glide;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.ActivityWallpaperBinding;

import java.io.IOException;

/**
 * Shows one wallpaper full screen: apply, favourite, download and filter it.
 */
public class WallpaperActivity extends AppCompatActivity {
    public ActivityWallpaperBinding binding;
    public WallsPOJO item;
    /**
     * The image that apply and download act on; it is replaced after a successful filter round
     * trip.
     */
    public Bitmap bitmap;
    public InterstitialAd interstitialAd;
    public boolean downloadAdShown;
    public boolean applyAdShown;
    /**
     * Set true by RewardEarnedListener just before it calls download.
     */
    public boolean downloadUnlocked;
    /**
     * Set true by RewardEarnedListener just before it opens the apply dialog.
     */
    public boolean applyUnlocked;
    /**
     * Text that showSaveResult displays; it starts as the save-success string.
     */
    public String statusMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The item arrives serialized through the intent, so its transient nativeAd field comes
        // back null here.
        item = (WallsPOJO) getIntent().getSerializableExtra("pojo");
        statusMessage = getString(R.string.save_success);

        // The blurred copy is shown only while the tag is FALSE; BitmapCallback sets it TRUE with
        // the full image.
        binding.photoView.setTag(Boolean.FALSE);
        Glide.with(this).asBitmap().load(item.getUrl()).into(new WallpaperBlurTarget(this, 0));
        Glide.with(this).asBitmap().load(item.getUrl()).listener(new BitmapCallback(this, 3)).into(binding.photoView);

        // The favourite icon is chosen once, at creation: the selected drawable if FavoritesStore
        // already holds the item, the plain one otherwise.
        binding.favoriteButton.setImageResource(FavoritesStore.getInstance().isFavorite(item) ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
        binding.backButton.setOnClickListener(new WallpaperFinishListener(this, 0));
        binding.applyButton.setOnClickListener(new WallpaperActionTask(this, 0));
        binding.favoriteButton.setOnClickListener(new WallpaperActionTask(this, 1));
        binding.downloadButton.setOnClickListener(new WallpaperActionTask(this, 2));
        binding.filterButton.setOnClickListener(new WallpaperActionTask(this, 3));

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.bannerContainer.addView(adView);
        // A width of -1 is the ads library's full-width size, and 50 is the height in dp.
        adView.setAdSize(new AdSize(-1, 50));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener(this, 6));

        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new ActivityAdSetter(this, 3));
    }

    public void showSaveResult() {
        Toast.makeText(this, statusMessage, Toast.LENGTH_SHORT).show();
    }

    public static void showPremiumDialog(WallpaperActivity activity, boolean forDownload) {
        // Yes starts the rewarded flow for the chosen action; the null No listener still closes
        // the dialog, which AlertDialog buttons do by default.
        new AlertDialog.Builder(activity).setTitle(R.string.download_premium_title).setPositiveButton(R.string.yes_watch, new GifRewardedAdClickListener(activity, forDownload, 2)).setNegativeButton(R.string.no_thanks, null).create().show();
    }

    public void showApplyDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_apply, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.apply_home).setOnClickListener(new WallpaperOptionListener(this, dialog, 0));
        view.findViewById(R.id.apply_lock).setOnClickListener(new WallpaperOptionListener(this, dialog, 1));
        view.findViewById(R.id.apply_both).setOnClickListener(new WallpaperOptionListener(this, dialog, 2));
        dialog.show();
    }

    /** which: 1 home, 2 lock, 3 both. */
    public void setWallpaper(int which) {
        // Codes 1 and 2 map to the home and lock flags; any other value, 3 or otherwise, falls
        // through to both flags combined.
        int flags = which == 1 ? WallpaperManager.FLAG_SYSTEM : which == 2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        try {
            // A null crop hint applies the whole bitmap, and true allows the wallpaper to be
            // backed up; the returned id is not kept.
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, flags);
        } catch (IOException e) {
            // A failure is only logged, so the user gets no message from this method.
            Log.e("WallpaperActivity", "setWallpaper failed", e);
        }
    }

    /** Saves the bitmap as a PNG under Downloads/<foloder_name> and posts the result. */
    public void download() {
        WallsHelper.saveToDownloads(this, bitmap, item.getName(), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 123 is taken; a cancelled filter screen leaves the current
        // bitmap and view unchanged.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // Decoding the returned path into bitmap makes later apply and download calls use the
            // filtered image, not the original download.
            bitmap = BitmapFactory.decodeFile(data.getStringExtra("applyBitmapPath"));
            binding.photoView.setImageBitmap(bitmap);
        }
    }
}
