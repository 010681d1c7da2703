/*
 * Sets up the icon detail screen. onCreate loads the item's image twice. One load goes into
 * IconBlurTarget for the background, and the other into the icon view with BitmapCallback type 1
 * listening. It sets the favourite icon from FavoritesStore and wires preview, favourite, download
 * and filter to IconActionTask types 0 to 3. A bottom banner and an interstitial load as on the
 * other detail screens. download saves the current bitmap through WallsHelper, and a result for
 * request 123 swaps in the image whose path comes back as "applyBitmapPath".
 */
package com.elnovo.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActivityAdSetter;
import app.callbacks.BannerAdListener;
import app.callbacks.BitmapCallback;
import app.callbacks.IconActionTask;
import app.callbacks.IconBlurTarget;

import app.favorites.FavoritesStore;
import app.helpers.WallsHelper;

import com.bumptech.glide.Glide;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.ActivityIconBinding;

/**
 * Shows one icon on a blurred background: preview, favourite, download and filter it.
 */
public class IconActivity extends AppCompatActivity {
    public ActivityIconBinding binding;
    public WallsPOJO item;
    public Bitmap bitmap;
    public String filePath;
    public InterstitialAd interstitialAd;
    public boolean downloadAdShown;
    public boolean applyAdShown;
    public boolean downloadUnlocked;
    public String statusMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIconBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        item = (WallsPOJO) getIntent().getSerializableExtra("pojo");
        // statusMessage starts as the save-success text; showSaveResult toasts whatever it holds
        // when called.
        statusMessage = getString(R.string.save_success);

        // IconBlurTarget blurs only while this tag is FALSE.
        binding.backgroundImage.setTag(Boolean.FALSE);
        Glide.with(this).asBitmap().load(item.getUrl()).into(new IconBlurTarget(this, 0));
        Glide.with(this).asBitmap().load(item.getUrl()).listener(new BitmapCallback(this, 1)).into(binding.iconView);

        // Read once here, so the icon reflects the store only as of creation.
        binding.favoriteButton.setImageResource(FavoritesStore.getInstance().isFavorite(item) ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
        binding.previewButton.setOnClickListener(new IconActionTask(this, 0));
        binding.favoriteButton.setOnClickListener(new IconActionTask(this, 1));
        binding.downloadButton.setOnClickListener(new IconActionTask(this, 2));
        binding.filterButton.setOnClickListener(new IconActionTask(this, 3));

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.bannerContainer.addView(adView);
        adView.setAdSize(new AdSize(-1, 50));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener(this, 2));

        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new ActivityAdSetter(this, 2));
    }

    public void showSaveResult() {
        Toast.makeText(this, statusMessage, Toast.LENGTH_SHORT).show();
    }

    /** Saves the icon as a PNG under Downloads/<foloder_name> and posts the result. */
    public void download() {
        // Uses whatever bitmap holds now; the item name is the file name, so two items sharing a
        // name write to the same file.
        WallsHelper.saveToDownloads(this, bitmap, item.getName(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the icon as it was.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // A RESULT_OK answer must carry data, because it is read without a check.
            filePath = data.getStringExtra("applyBitmapPath");
            // decodeFile gives null for a missing or unreadable file, and the view then shows
            // nothing.
            bitmap = BitmapFactory.decodeFile(filePath);
            binding.iconView.setImageBitmap(bitmap);
        }
    }
}
