/*
 * Sets up the filter screen. onCreate reads the caller code and the item from the intent. It makes
 * a FilterProcessor, a catalog of every FilterType and an array of their name resource ids in the
 * same order. It preloads the item's image with BitmapCallback type 0, wires the apply button to
 * ApplyFilterTask type 2, and starts a bottom banner and an interstitial. The catalog index is
 * shared: FilterItemClickListener looks up entries by the same index these arrays use.
 */
package com.elnovo.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActivityAdSetter;
import app.callbacks.ApplyFilterTask;
import app.callbacks.BannerAdListener;
import app.callbacks.BitmapCallback;
import app.gltexture.FilterProcessor;

import bindings.ItemBinding;

import com.bumptech.glide.Glide;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.ActivityFilterBinding;

import java.util.Arrays;
import java.util.List;

import model.FilterType;

/**
 * Shows the item's image with a row of filters; apply returns the filtered image's path to the
 * caller ("code_wall" or "code_icon").
 */
public class FilterActivity extends AppCompatActivity {
    public ActivityFilterBinding binding;
    public Bitmap imageBitmap;
    public Bitmap filteredBitmap;
    public Bitmap thumbnail;
    public ItemBinding itemBinding;
    public FilterProcessor gpuImage;
    public FilterCatalog filterCatalog;
    public int[] filterNameIds;
    public String caller;
    public String callerCode;
    public InterstitialAd interstitialAd;

    /** The filters in list order. */
    public static final class FilterCatalog {
        /**
         * Order is the enum's declaration order, so adding a FilterType shifts every later index.
         */
        public final List<FilterType> entries = Arrays.asList(FilterType.values());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        callerCode = getIntent().getStringExtra("caller");
        // The "pojo" extra is required: without it item is null and the image load below throws.
        WallsPOJO item = (WallsPOJO) getIntent().getSerializableExtra("pojo");

        gpuImage = new FilterProcessor();
        filterCatalog = new FilterCatalog();
        filterNameIds = new int[filterCatalog.entries.size()];
        // Example: entry 3's label id lands in filterNameIds[3], keeping both in step.
        for (int i = 0; i < filterNameIds.length; i++) {
            filterNameIds[i] = filterCatalog.entries.get(i).nameId;
        }

        // The callback builds the filter list once the image is in.
        Glide.with(this).asBitmap().load(item.getUrl()).listener(new BitmapCallback(this, 0)).preload();
        binding.applyButton.setOnClickListener(new ApplyFilterTask(this, 2));

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.bannerContainer.addView(adView);
        // Width -1 is AdSize.FULL_WIDTH and the height is 50 dp; the size is set before loadAd,
        // which needs it.
        adView.setAdSize(new AdSize(-1, 50));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener(this, 0));

        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // The loaded ad goes to ActivityAdSetter with type 0, the value this screen uses.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new ActivityAdSetter(this, 0));
    }

    public static void onImageLoadFailed(FilterActivity activity) {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        activity.finish();
    }
}
