/*
 * Tests the wallpaper screen and provides helpers reused by the icon and filter tests. pojo builds
 * an intent for an image on the local server, saved and scanned locate a download and check that
 * the media scanner saw it, open waits for the image to load, and watchAd confirms the latest
 * dialog. A free wallpaper downloads and applies to the lock screen only. A premium one is saved
 * only after a rewarded ad.
 */
package com.elnovo.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import com.elnovo.loona_wallpaper.R;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    static Intent pojo(String image, boolean premium) throws Exception {
        String url = server.WallpaperServer.start() + "/images/" + image + ".png";
        return new Intent().putExtra("pojo", new com.google.gson.Gson().fromJson("{\"name\":\"" + image + "\",\"url\":\"" + url + "\",\"premium\":" + premium + "}", WallsPOJO.class));
    }

    static File saved(String name) {
        // Downloads land in a fixed subfolder of the public Downloads folder, named after the
        // image with a .png suffix.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "LoonaWallpaper/" + name + ".png");
    }

    static boolean scanned(String name) {
        return ShadowMediaScannerConnection.getSavedPaths().contains(saved(name).getPath());
    }

    static WallpaperActivity open(String image, boolean premium) throws Exception {
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class, pojo(image, premium)).setup().get();
        Wait.until(() -> a.bitmap != null);
        return a;
    }

    static void watchAd() {
        // -1 is the dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
    }

    @Test
    public void downloadsAndApplies() throws Exception {
        WallpaperActivity a = open("wall1", false);
        a.binding.downloadButton.performClick();
        Wait.until(() -> a.statusMessage.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scanned("wall1"));
        a.binding.applyButton.performClick();
        // Choosing the lock option in the apply dialog sets the lock screen wallpaper and leaves
        // the system wallpaper unset.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.apply_lock).performClick();
        ShadowWallpaperManager wm = shadowOf(WallpaperManager.getInstance(a));
        assertSame(a.bitmap, wm.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wm.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void premiumNeedsReward() throws Exception {
        WallpaperActivity a = open("wall2", true);
        a.binding.downloadButton.performClick();
        watchAd();
        // With no rewarded ad queued, the load fails and nothing is saved or unlocked.
        Wait.until(() -> "Failed to load Ad.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.downloadUnlocked || saved("wall2").exists());
        // Queue an ad that grants its reward, so the retry saves and scans the file.
        RewardedAd.next = new RewardedAd(true);
        a.binding.downloadButton.performClick();
        watchAd();
        Wait.until(() -> scanned("wall2"));
    }
}
