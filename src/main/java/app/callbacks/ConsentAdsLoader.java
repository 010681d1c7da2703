/*
 * Finishes the consent step by logging any form error as its code and message. If consent now
 * allows ad requests, it then initializes the Mobile Ads SDK and loads a native ad.
 */
package app.callbacks;

import android.util.Log;

import com.elnovo.activities.MainActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentAdsLoader implements ConsentForm.OnConsentFormDismissedListener {

  public final MainActivity activity;

  public ConsentAdsLoader(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  public final void onConsentFormDismissed(FormError formError) {
    MainActivity mainActivity = this.activity;
    if (formError != null) {
      // A null error, as passed on the direct path, skips logging. For example, code 2 with
      // message "x" logs "2: x".
      Log.w("ContentValues", String.format("%s: %s", new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}));
    }
    if (mainActivity.consentInformation.canRequestAds()) {
      // Runs only once per activity
      if (!mainActivity.adsInitializeCalled.getAndSet(true)) {
        MobileAds.initialize(mainActivity, null);
        mainActivity.loadNativeAd();
      }
    }
  }
}
