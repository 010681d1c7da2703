// Stand-in for Google Mobile Ads' AdSize (width -1 is the full width).
package com.google.android.gms.ads;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
