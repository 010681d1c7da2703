// Stand-in for UMP's UserMessagingPlatform entry: one consent state for the process.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zzc {
    private static final zzc INSTANCE = new zzc();
    private final ConsentInformation info = new ConsentInformation();
    private final zzbq forms = new zzbq(info);

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public ConsentInformation zzb() {
        return info;
    }

    public zzbq zzc() {
        return forms;
    }
}
