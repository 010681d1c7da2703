/*
 * Reacts to a successful consent-information update by either going straight to ad setup or first
 * fetching a consent form. Both paths end in a ConsentAdsLoader built for the same activity, which
 * decides whether ads get initialized. Each loaded native ad is stored on the activity.
 */
package app.callbacks;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbh;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.elnovo.activities.MainActivity;

import a7.j_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;

public final class ConsentAdsCallback implements NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, j_2 {

  public final MainActivity activity;

  public ConsentAdsCallback(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onConsentInfoUpdateSuccess() {
    MainActivity mainActivity = this.activity;
    ConsentAdsLoader consentAdsLoader = new ConsentAdsLoader(mainActivity);
    // When ads may already be requested, the loader is called directly with a null error and no
    // form is fetched.
    if (zzc.zza(mainActivity).zzb().canRequestAds()) {
      consentAdsLoader.onConsentFormDismissed(null);
      return;
    }
    zzbq formProvider = zzc.zza(mainActivity).zzc();
    zzct.zza();
    // Otherwise the form provider gets two objects built from the same loader, and only the first
    // of them also gets the activity.
    formProvider.zzb(new zzbg(mainActivity, consentAdsLoader), new zzbh(consentAdsLoader));
  }

  @Override
  public final void onNativeAdLoaded(NativeAd nativeAd) {
    // Keeps only the latest loaded ad on the activity, replacing any earlier reference.
    this.activity.nativeAd = nativeAd;
  }
}
