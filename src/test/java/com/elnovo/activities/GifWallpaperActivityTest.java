/*
 * Covers the GIF wallpaper screen against the local image server. Downloading saves the GIF under
 * a timestamped name in a Downloads subfolder and hands the file to the media scanner. Applying
 * copies it to default.gif in app files and starts the live wallpaper chooser for the GIF
 * wallpaper service. A folder path that cannot be written yields the save error toast, and a
 * premium GIF stays locked until a rewarded ad grants its reward. Each test waits for the loading
 * view to hide before clicking, since the GIF arrives in the background.
 */
package com.elnovo.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elnovo.models.WallsPOJO;
import com.elnovo.utils.GIFWallpaperService;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class GifWallpaperActivityTest {
    private GifWallpaperActivity open(String gif, boolean premium) throws Exception {
        // Double-quoted JSON with premium spliced in unquoted, so it parses as a boolean.
        String json = "{\"id\":1,\"name\":\"x\",\"url\":\"" + server.WallpaperServer.start() + "/images/" + gif
                + "\",\"categories\":\"gif\",\"premium\":" + premium + "}";
        Intent intent = new Intent().putExtra("pojo", new Gson().fromJson(json, WallsPOJO.class));
        GifWallpaperActivity a = Robolectric.buildActivity(GifWallpaperActivity.class, intent).setup().get();
        // Registers an activity for the live wallpaper change action, so the package manager
        // resolves that intent during apply.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "picker";
        picker.activityInfo.name = "picker.Picker";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER"), picker);
        // The screen is usable only once the GIF has loaded and the loading view is gone.
        Wait.until(() -> a.binding.loadingView.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void downloadsAndApplies() throws Exception {
        GifWallpaperActivity a = open("anim1.gif", false);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "LoonaWallpaper");
        a.binding.downloadButton.performClick();
        // The saved path reaches the media scanner once the write finishes, so its presence marks
        // completion.
        Wait.until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(folder, saved.getParentFile());
        // The name carries an eight-digit date and a six-digit time separated by an underscore.
        assertTrue(saved.getName().matches("LoonaWallpaper_\\d{8}_\\d{6}\\.gif"));
        // 377 bytes is also the length default.gif must reach after apply.
        assertEquals(377, saved.length());

        a.binding.applyButton.performClick();
        File gif = new File(a.getFilesDir(), "default.gif");
        // The copy to default.gif and the chooser start both happen later, so a single wait covers
        // both.
        Wait.until(() -> gif.length() == 377 && shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        // The component extra tells the chooser which live wallpaper service to offer.
        assertEquals(new ComponentName(a, GIFWallpaperService.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    @Test
    public void aDownloadThatCannotBeWrittenIsReported() throws Exception {
        GifWallpaperActivity a = open("anim1.gif", false);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "LoonaWallpaper");
        // A plain file created where the folder should be leaves the download unable to write its
        // target, which must end in the error toast.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        a.binding.downloadButton.performClick();
        Wait.until(() -> "Error while saving image.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void premiumStaysLockedUntilRewarded() throws Exception {
        GifWallpaperActivity a = open("anim2.gif", true);
        File gif = new File(a.getFilesDir(), "default.gif");
        a.binding.applyButton.performClick();
        // Apply on a premium item first shows a dialog fragment tagged unlock.
        Wait.until(() -> a.getSupportFragmentManager().findFragmentByTag("unlock") != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("unlock");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With no rewarded ad queued in RewardedAd.next, the attempt ends without a reward, so
        // nothing unlocks, no file is written and no activity starts.
        Wait.until(() -> a.binding.loadingView.getVisibility() == View.GONE);
        assertFalse(a.applyUnlocked);
        assertFalse(gif.exists());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Queuing an ad built with true makes the next load one that rewards, so the second
        // attempt unlocks the item and writes default.gif.
        RewardedAd.next = new RewardedAd(true);
        a.binding.applyButton.performClick();
        Wait.until(() -> a.getSupportFragmentManager().findFragmentByTag("unlock") != null);
        dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("unlock");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.until(() -> gif.length() == 377);
        assertTrue(a.applyUnlocked);
    }
}
