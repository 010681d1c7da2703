// Stand-in for UMP's form-loaded step: shows the form on the activity, then tells the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public class zzbg {
    public final Activity activity;
    public final l7.b_2 listener;

    public zzbg(Activity activity, l7.b_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
