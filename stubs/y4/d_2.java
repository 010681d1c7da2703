// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package y4;

import com.google.android.gms.ads.nativead.NativeAd;

public interface d_2 {
    void onNativeAdLoaded(NativeAd nativeAd);
}
