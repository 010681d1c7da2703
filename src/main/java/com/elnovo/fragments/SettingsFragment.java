/*
 * Builds the settings screen by inflating its layout and checking every required child view before
 * wrapping them in a binding. onResume depends on that binding, so onCreateView must have
 * succeeded first. On each resume it refreshes the push-switch icon from shared preferences, adds
 * a banner ad, and shows the app version as "v" plus the version name. It then attaches a click
 * listener to each setting row, which is told apart from the others by an integer code.
 */
package com.elnovo.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callbacks.SettingsClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.elnovo.loona_wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import databinding.FragmentSettingsBinding;

import handlers.ClickHandler;

import app.callbacks.BannerAdListener;

public class SettingsFragment extends Fragment {
    public static final int defaultFlag = 0;
    public FragmentSettingsBinding binding;
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned as the fragment root rather than added to
        // container here.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Bind each required child view; the first missing one is reported by its resource name
        int id = R.id.adView;
        // A null lookup breaks out of this block and skips the return, reaching the throw with id
        // still set to the view that was missing. For example, if settings_policy is absent, the
        // message names R.id.settings_policy.
        missingId:
        {
            FrameLayout adViewContainer = (FrameLayout) view.findViewById(id);
            if (adViewContainer == null) break missingId;

            // animationView, settingsAppInfo and settingsPushMessage are checked only for presence
            // and are not passed to the binding.
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(id);
            if (animationView == null) break missingId;

            id = R.id.settings;
            LinearLayout settings = (LinearLayout) view.findViewById(id);
            if (settings == null) break missingId;

            id = R.id.settings_app_info;
            LinearLayout settingsAppInfo = (LinearLayout) view.findViewById(id);
            if (settingsAppInfo == null) break missingId;

            id = R.id.settings_app_version;
            TextView settingsAppVersion = (TextView) view.findViewById(id);
            if (settingsAppVersion == null) break missingId;

            id = R.id.settings_more_app;
            LinearLayout settingsMoreApp = (LinearLayout) view.findViewById(id);
            if (settingsMoreApp == null) break missingId;

            id = R.id.settings_policy;
            LinearLayout settingsPolicy = (LinearLayout) view.findViewById(id);
            if (settingsPolicy == null) break missingId;

            id = R.id.settings_push_message;
            LinearLayout settingsPushMessage = (LinearLayout) view.findViewById(id);
            if (settingsPushMessage == null) break missingId;

            id = R.id.settings_push_switch;
            ImageView settingsPushSwitch = (ImageView) view.findViewById(id);
            if (settingsPushSwitch == null) break missingId;

            id = R.id.settings_review;
            LinearLayout settingsReview = (LinearLayout) view.findViewById(id);
            if (settingsReview == null) break missingId;

            id = R.id.settings_share;
            LinearLayout settingsShare = (LinearLayout) view.findViewById(id);
            if (settingsShare == null) break missingId;

            id = R.id.settings_suggestion;
            LinearLayout settingsSuggestion = (LinearLayout) view.findViewById(id);
            if (settingsSuggestion == null) break missingId;

            // The cast requires the layout's root element to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            LinearLayout root = (LinearLayout) view;
            binding = new FragmentSettingsBinding(root, adViewContainer, settingsAppVersion, settingsMoreApp,
                    settingsPolicy, settingsPushSwitch, settingsReview, settingsShare, settingsSuggestion);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs before any click listener is attached, so the icon already matches the stored
        // preference. It reads binding, so onCreateView must have built the binding first.
        updatePushSwitch();

        // When getActivity() is null, no banner is created and adView stays null.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            // Create banner ad view
            adView = new AdView(activity);
            adView.setAdUnitId(requireContext().getResources().getString(R.string.bottom_banner_id));
            binding.adView.addView(adView);

            // Create ad request and load the full-width banner
            AdRequest request = new AdRequest.Builder().build();
            AdSize adSize = new AdSize(-1, 50);
            adView.setAdSize(adSize);
            adView.loadAd(request);

            // Listen for ad events
            adView.setAdListener(new BannerAdListener(this, 8));
        }

        // App info
        String versionName;
        try {
            // Flags 0 request only basic package info. A version name of "1.2" is shown as "v1.2".
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On failure the text becomes just "v".
            versionName = "";
        }
        binding.settingsAppVersion.setText("v" + versionName);

        // Each row's listener gets its own code from 0 to 4, which SettingsClickListener reads.
        // setOnClickListener replaces any listener attached on an earlier resume.
        binding.settingsMoreApp.setOnClickListener(new SettingsClickListener(this, 0));
        binding.settingsReview.setOnClickListener(new SettingsClickListener(this, 1));
        binding.settingsShare.setOnClickListener(new SettingsClickListener(this, 2));
        binding.settingsSuggestion.setOnClickListener(new SettingsClickListener(this, 3));
        // The push switch uses ClickHandler with code 7 rather than SettingsClickListener.
        binding.settingsPushSwitch.setOnClickListener(new ClickHandler(this, 7));
        binding.settingsPolicy.setOnClickListener(new SettingsClickListener(this, 4));
    }

    /**
     * The preference is read fresh on each call, so calling this again after the stored value
     * changes updates the icon.
     */
    public final void updatePushSwitch() {
        // Reads PUSH_MESSAGE_KEY from the private "rebuild_preference" file. It defaults to true,
        // so the switch shows on until false has been stored. getContext() must be non-null, so
        // the fragment has to be attached.
        if (getContext().getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE).getBoolean("PUSH_MESSAGE_KEY", true)) {
            binding.settingsPushSwitch.setImageResource(R.drawable.ic_switch_on);
        } else
            binding.settingsPushSwitch.setImageResource(R.drawable.ic_switch_off);
    }

}
