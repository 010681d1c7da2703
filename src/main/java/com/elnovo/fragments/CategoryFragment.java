/*
 * Shows a two-column grid of wallpapers with a loading indicator and a bottom banner ad.
 * onCreateView inflates the binding, creates an empty list and a WallsAdapter over it, then calls
 * loadWallpapers. loadWallpapers queues an asynchronous Retrofit request for one fixed path and
 * hands this fragment to a WallpaperCallback. The banner is set up after the request is queued, so
 * it never waits for the response.
 */
package com.elnovo.fragments;

import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.walls.WallsAdapter;

import api.ApiClient;
import api.ApiService;

import callbacks.WallpaperCallback;

import com.elnovo.loona_wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import databinding.FragmentCategoryBinding;

import java.util.ArrayList;

import app.callbacks.BannerAdListener;

import retrofit2.Call;

public class CategoryFragment extends Fragment {
    public FragmentCategoryBinding binding;
    /**
     * A new empty list is created on every onCreateView and passed to the adapter.
     */
    public ArrayList wallpapers;
    public AdView adView;
    public WallsAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container);

        // Set up RecyclerView
        // Two columns
        binding.walls.setLayoutManager(new GridLayoutManager(getContext(), 2));
        wallpapers = new ArrayList();
        adapter = new WallsAdapter(getContext(), wallpapers);
        binding.walls.setAdapter(adapter);

        // Show loading indicator
        binding.progress.setVisibility(View.VISIBLE);

        // Load wallpapers
        loadWallpapers();

        // The banner is built only when getActivity() is non-null; otherwise adView stays null and the
        // banner container stays empty.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            // Create banner ad view
            adView = new AdView(activity);
            adView.setAdUnitId(requireContext().getResources().getString(R.string.bottom_banner_id));
            binding.banner.addView(adView);

            // Create ad request and load the full-width banner
            AdRequest request = new AdRequest.Builder().build();
            AdSize adSize = new AdSize(-1, 50);
            adView.setAdSize(adSize);
            adView.loadAd(request);

            // Listen for ad events
            adView.setAdListener(new BannerAdListener(this, 7));
        }

        return binding.root;
    }

    public final void loadWallpapers() {
        // Setting the indicator here too means a call to loadWallpapers from outside onCreateView
        // also shows it.
        binding.progress.setVisibility(View.VISIBLE);
        String jsonLink = "/wallpaper/actor/kor/girl/";
        // A fresh ApiService is created from the shared ApiClient.retrofit instance on every call.
        Call category = ApiClient.retrofit.create(ApiService.class).getWallpapers(jsonLink);
        Log.d("CategoryFragment", "LINK_PATH: " + jsonLink);
        // Call.request() builds the request without sending it, so the full resolved URL can be
        // logged before enqueue.
        Log.d("CategoryFragment", "Requested URL: " + category.request().url());
        // enqueue returns at once and the callback runs later, so onCreateView continues to the
        // banner without waiting for results.
        category.enqueue(new WallpaperCallback(0, this));
    }
}
