/*
 * Banner-ad callback shared by several screens, with an int kind fixed at construction that picks
 * the log tag for load results. Click, close, impression and open events pass straight to the
 * AdListener base class whatever the kind. Only onAdFailedToLoad and onAdLoaded branch in a way
 * that changes behavior: failures go to Log.e, and successful loads go to Log.d after the base
 * call. Kinds with no case fall to a default branch that differs per method, so the same kind can
 * log in one callback and stay silent in another.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Extends the Google Mobile Ads AdListener, whose callbacks the ads SDK invokes, and every
 * override here is final.
 */
public final class BannerAdListener extends AdListener {
    // Selects which screen's log tag is used.
    public final int kind;
    public final Object target;

    /**
     * Both fields are final, so a listener's kind and target cannot change after construction, and
     * the kind has to be chosen to match the screen that owns the banner.
     */
    public BannerAdListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind, including unlisted ones, ends in the same base call, so the switch has no effect
     * on behavior here.
     */
    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                return;
            case 2:
                super.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                return;
            case 6:
                super.onAdClicked();
                return;
            case 7:
                super.onAdClicked();
                return;
            case 8:
                super.onAdClicked();
                return;
            case 9:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    /**
     * Same pattern as onAdClicked: each kind forwards to the base class.
     */
    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                super.onAdClosed();
                return;
            case 1:
                super.onAdClosed();
                return;
            case 2:
                super.onAdClosed();
                return;
            case 4:
                super.onAdClosed();
                return;
            case 6:
                super.onAdClosed();
                return;
            case 7:
                super.onAdClosed();
                return;
            case 8:
                super.onAdClosed();
                return;
            case 9:
                super.onAdClosed();
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    /**
     * Unlike the other callbacks, this one never calls super and only logs, tagging the message by
     * kind, while kinds 3 and 5 log nothing. Kinds 4 and 8 share one tag, so their failures cannot
     * be told apart in the log.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                Log.e("FilterActivity", "Banner Ad: onAdFailedToLoad()." + error);
                return;
            case 1:
                Log.e("GifWallpaperActivity", "Banner Ad: onAdFailedToLoad()." + error);
                return;
            case 2:
                Log.e("IconActivity", "Banner Ad: onAdFailedToLoad()." + error);
                return;
            case 3:
                return;
            case 4:
                Log.e("ContentValues", "Banner Ad: onAdFailedToLoad()." + error);
                return;
            case 5:
                return;
            case 6:
                Log.e("WallpaperActivity", "Banner Ad: onAdFailedToLoad()." + error);
                return;
            case 7:
                // Kinds 7, 8 and the default call error.toString() directly, so a null error
                // throws a NullPointerException here, whereas the concatenation used for kinds 0
                // to 6 would print null.
                Log.e("CategoryFragment", "Banner Ad: onAdFailedToLoad()." + error.toString());
                return;
            case 8:
                Log.e("ContentValues", "Banner Ad: onAdFailedToLoad()." + error.toString());
                return;
            // Kind 9, and any kind outside 0 to 8, lands here, so all of them log under the tag
            // that onAdLoaded uses only for kind 9.
            default:
                Log.e("WallsFragment", "Banner Ad: onAdFailedToLoad()." + error.toString());
                return;
        }
    }

    /**
     * Forwards to the base class for every kind.
     */
    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                return;
            case 6:
                super.onAdImpression();
                return;
            case 7:
                super.onAdImpression();
                return;
            case 8:
                super.onAdImpression();
                return;
            case 9:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    /**
     * Calls the base first and then logs a debug line under the kind's tag, and the message text
     * is the same for every kind.
     */
    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                Log.d("FilterActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 1:
                super.onAdLoaded();
                Log.d("GifWallpaperActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 2:
                super.onAdLoaded();
                Log.d("IconActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 4:
                super.onAdLoaded();
                Log.d("ContentValues", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 6:
                super.onAdLoaded();
                Log.d("WallpaperActivity", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 7:
                super.onAdLoaded();
                Log.d("CategoryFragment", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 8:
                super.onAdLoaded();
                Log.d("ContentValues", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            case 9:
                super.onAdLoaded();
                Log.d("WallsFragment", "Banner Ad : onAdLoaded(). 광고 로딩이 끝났을 때 실행됩니다.");
                return;
            // Kinds 3 and 5, and any kind outside 0 to 9, reach only the base call here and log
            // nothing.
            default:
                super.onAdLoaded();
                return;
        }
    }

    /**
     * Forwards to the base class for every kind, like onAdClicked.
     */
    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                super.onAdOpened();
                return;
            case 1:
                super.onAdOpened();
                return;
            case 2:
                super.onAdOpened();
                return;
            case 4:
                super.onAdOpened();
                return;
            case 6:
                super.onAdOpened();
                return;
            case 7:
                super.onAdOpened();
                return;
            case 8:
                super.onAdOpened();
                return;
            case 9:
                super.onAdOpened();
                return;
            default:
                super.onAdOpened();
                return;
        }
    }
}
