// Stand-in for UMP's ConsentInformation: no consent service is reached; ads may be requested once
// the stand-in form (zzbq) has been through, for the rest of the process.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInfo {
    public boolean consentGathered;

    public boolean canRequestAds() {
        return consentGathered;
    }

    public void requestConsentInfoUpdate(Activity activity, l7.e_2 onSuccess) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
