// Stand-in for UMP's consent form loader: there is no form to show, so the form counts as shown
// and closed with consent given, and the dismiss listener hears no error.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public class zzbq {
    private final ConsentInformation info;

    public zzbq(ConsentInformation info) {
        this.info = info;
    }

    public void zzb(zzbg onLoaded, zzbh onFailed) {
        info.consentGathered = true;
        onLoaded.listener.onConsentFormDismissed(null);
    }
}
