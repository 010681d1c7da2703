package com.elnovo.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerSize;
import ads.BannerView;

import app.callbacks.ActivityAdSetter;
import app.callbacks.ApplyFilterTask;
import app.callbacks.BannerAdListener;
import app.callbacks.BitmapCallback;
import app.gltexture.FilterProcessor;

import bindings.ItemBinding;

import com.bumptech.glide.Glide;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;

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
    public u4.a_2 interstitialAd;

    /** The filters in list order. */
    public static final class FilterCatalog {
        public final List<FilterType> entries = Arrays.asList(FilterType.values());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        callerCode = getIntent().getStringExtra("caller");
        WallsPOJO item = (WallsPOJO) getIntent().getSerializableExtra("pojo");

        gpuImage = new FilterProcessor();
        filterCatalog = new FilterCatalog();
        filterNameIds = new int[filterCatalog.entries.size()];
        for (int i = 0; i < filterNameIds.length; i++) {
            filterNameIds[i] = filterCatalog.entries.get(i).nameId;
        }

        // The callback builds the filter list once the image is in.
        Glide.with(this).asBitmap().load(item.getUrl()).listener(new BitmapCallback(this, 0)).preload();
        binding.applyButton.setOnClickListener(new ApplyFilterTask(this, 2));

        BannerView adView = new BannerView(this);
        adView.setAdUnitId(getString(R.string.bottom_banner_id));
        binding.bannerContainer.addView(adView);
        adView.setAdSize(new BannerSize(-1, 50));
        adView.loadRequest(new BannerRequest(new BannerRequestBuilder(0)));
        adView.setAdListener(new BannerAdListener(this, 0));

        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        u4.a_2.load(this, getString(R.string.interstitial_ad_id), new j4.h_2(new j4.g_2(0)), new ActivityAdSetter(this, 0));
    }

    public static void onImageLoadFailed(FilterActivity activity) {
        activity.finish();
    }
}
