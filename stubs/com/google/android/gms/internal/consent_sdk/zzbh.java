// Stand-in for UMP's form-load failure step: passes the error to the listener.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public class zzbh {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbh(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }
}
