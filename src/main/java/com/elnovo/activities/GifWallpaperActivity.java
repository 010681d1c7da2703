package com.elnovo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.ActivityAdSetter;
import app.callbacks.ApplyFilterTask;
import app.callbacks.BannerAdListener;
import app.callbacks.GifFavoriteClickListener;
import app.callbacks.GifLoadListener;
import app.favorites.FavoritesStore;

import databinding.ActivityGifWallpaperBinding;

import ui.AppDialogFragment;

/**
 * Shows one GIF item ("pojo") with download, apply as live wallpaper, favourite and close.
 */
public class GifWallpaperActivity extends AppCompatActivity {
    public ActivityGifWallpaperBinding binding;
    public WallsPOJO wallpaper;
    public InterstitialAd interstitialAd;
    public boolean downloadAdShown;
    public boolean applyAdShown;
    public boolean downloadUnlocked;
    public boolean applyUnlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGifWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        wallpaper = (WallsPOJO) getIntent().getSerializableExtra("pojo");

        // The listener shows the GIF and hides the loading view, or closes the screen on failure.
        Glide.with(this).asGif().load(wallpaper.getUrl()).listener(new GifLoadListener(this, 1)).into(binding.gifView);

        binding.favoriteIcon.setImageResource(FavoritesStore.getInstance().isFavorite(wallpaper) ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
        binding.downloadButton.setOnClickListener(new ApplyFilterTask(this, 0));
        binding.applyButton.setOnClickListener(new ApplyFilterTask(this, 1));
        binding.favoriteIcon.setOnClickListener(new GifFavoriteClickListener(this, 1));
        binding.closeButton.setOnClickListener(new GifFavoriteClickListener(this, 0));

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.adView.addView(adView);
        adView.setAdSize(new AdSize(-1, 50));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener(this, 1));

        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new ActivityAdSetter(this, 1));
    }

    // Fetches the GIF as a file; the listener copies it to Downloads. preload() answers the
    // listener on the main thread, where its interstitial and toasts must run.
    public void downloadGif() {
        Glide.with(this).asFile().load(wallpaper.getUrl()).listener(new GifLoadListener(this, 2)).preload();
    }

    // Loads the GIF; the listener stores it as default.gif and opens the live wallpaper picker.
    public void applyWallpaper() {
        Glide.with(this).asGif().load(wallpaper.getUrl()).listener(new GifLoadListener(this, 0)).preload();
    }

    public static void showUnlockDialog(GifWallpaperActivity activity, boolean forDownload) {
        AppDialogFragment dialog = new AppDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("forDownload", forDownload);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "unlock");
    }
}
