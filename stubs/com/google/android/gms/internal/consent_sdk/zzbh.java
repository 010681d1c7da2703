// Stand-in for UMP's form-load failure step: passes the error to the listener.
package com.google.android.gms.internal.consent_sdk;

public class zzbh {
    public final l7.b_2 listener;

    public zzbh(l7.b_2 listener) {
        this.listener = listener;
    }
}
