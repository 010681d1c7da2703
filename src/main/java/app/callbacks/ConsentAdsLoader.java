package app.callbacks;

import android.util.Log;

import com.elnovo.activities.MainActivity;

import l7.b_2;
import l7.h_2;
import r4.m2_2;

public final class ConsentAdsLoader implements b_2 {

  public final MainActivity activity;

  public ConsentAdsLoader(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  /**
   * A null argument means no error. For example, values 3 and "x" log as "3: x".
   */
  public final void a(h_2 formError) {
    MainActivity mainActivity = this.activity;
    if (formError != null) {
      Log.w("ContentValues", String.format("%s: %s", new Object[]{Integer.valueOf(formError.a), formError.b}));
    }
    if (mainActivity.consentInformation.canRequestAds()) {
      // Runs only once per activity
      if (!mainActivity.adsInitializeCalled.getAndSet(true)) {
        // getAndSet makes this call happen once even if both consent paths reach here.
        m2_2.b().c(mainActivity, null);
        mainActivity.loadNativeAd();
      }
    }
  }
}
