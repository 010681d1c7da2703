// Stand-in for UMP's main-thread check.
package com.google.android.gms.internal.consent_sdk;

public class zzct {
    public static void zza() {
    }
}
