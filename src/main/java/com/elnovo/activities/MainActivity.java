/*
 * Hosts a single fragment container and swaps a new CategoryFragment or SettingsFragment into it
 * whenever one of the two tabs is clicked. After the container is set up, it asks the
 * ConsentInformation stored in consentInformation for a consent update and hands the answer to a
 * ConsentAdsCallback. loadNativeAd reuses the same callback class as the native-ad listener, so
 * that class sits on both the consent path and the ad path.
 */
package com.elnovo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.callbacks.ConsentAdsCallback;

import com.elnovo.fragments.CategoryFragment;
import com.elnovo.fragments.SettingsFragment;
import com.elnovo.loona_wallpaper.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The start screen: gathers ad consent, then shows the category grid; the second tab is settings.
 */
public class MainActivity extends AppCompatActivity {
    public ConsentInformation consentInformation;
    public final AtomicBoolean adsInitializeCalled = new AtomicBoolean(false);
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_walls).setOnClickListener(v -> show(new CategoryFragment()));
        findViewById(R.id.tab_settings).setOnClickListener(v -> show(new SettingsFragment()));
        // Only a fresh start shows categories here, because after recreation the fragment manager
        // restores the previous fragment and a second replace would discard it.
        if (savedInstanceState == null) {
            show(new CategoryFragment());
        }
        consentInformation = zzc.zza(this).zzb();
        consentInformation.requestConsentInfoUpdate(this, new ConsentAdsCallback(this));
    }

    /** Loads the grid's native ad; ConsentAdsCallback keeps it in nativeAd. */
    public void loadNativeAd() {
        // Each call builds a new loader and a new request, so two calls start two separate ad
        // loads.
        new AdLoader.Builder(this, getString(R.string.native_ad_id)).forNativeAd(new ConsentAdsCallback(this)).build().loadAd(new AdRequest.Builder().build());
    }

    private void show(Fragment fragment) {
        // Replace removes whatever fragment the container holds, and tabs always pass new
        // instances, so switching back never keeps the old fragment's state; commit runs the swap
        // later rather than immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
