// Stand-in for Google Mobile Ads' AdLoader. No ad service is reached: a load answers no fill, so
// the native-ad listener hears nothing, unless a test has put an ad in `next`, which the next load
// hands to it at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public static NativeAd next;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Stand-in for AdLoader.Builder. */
    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }

    public void loadAd(AdRequest request) {
        NativeAd ad = next;
        next = null;
        if (ad != null) {
            listener.onNativeAdLoaded(ad);
        }
    }
}
