// Stand-in for an SDK 36 class that Robolectric 4.18.1's WallpaperManager shadow refers to; the
// SDK 35 jar lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
