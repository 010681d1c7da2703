package com.elnovo.models;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.Serializable;

/**
 * One entry of the wallpaper API's JSON list. Ids -1 and -2 mark the adapter's loading and ad rows.
 */
public class WallsPOJO implements Serializable {
    private int id;
    private String name;
    private String url;
    private String categories;
    private boolean premium;
    private transient NativeAd nativeAd;

    /** The adapter's ad row, carrying a loaded native ad. */
    public static WallsPOJO adRow(NativeAd nativeAd) {
        WallsPOJO row = new WallsPOJO();
        row.id = -2;
        row.nativeAd = nativeAd;
        return row;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCategories() {
        return categories;
    }

    public boolean isPremium() {
        return premium;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
