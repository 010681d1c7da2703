/*
 * Exercises the app's ad pacing and ad callbacks under Robolectric. The Application keeps an
 * action counter that makes an interstitial due every AD_INTERVAL actions. The save-result
 * runnable either shows a due, loaded ad before the result toast or shows the toast at once. The
 * dismiss callback records which screen action showed an ad and drops an ad that fails to show.
 * The consent loader must initialise the ads SDK only once. Static fields such as
 * InterstitialAd.next and MobileAds.initializeCount persist between tests, so tests either set
 * them or compare against a starting value.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnovo.Application;
import com.elnovo.activities.MainActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.models.WallsPOJO;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.WallpaperServer;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void anAdIsDueEveryIntervalOfActionsAfterAReset() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // isAdDue both counts and reports. With an AD_INTERVAL of 5, the first four calls return
        // false and the fifth returns true.
        for (int i = 1; i < Application.AD_INTERVAL; i++) {
            assertFalse(app.isAdDue());
        }
        assertTrue(app.isAdDue());
        // After a reset the count starts over, so the very next call is not yet due.
        app.resetAdCounter();
        assertFalse(app.isAdDue());
    }

    /**
     * Builds a wallpaper screen for an image served by the local test server and waits until the
     * image is in the activity's bitmap, because the save and ad paths below need it. Gson parses
     * strings leniently, so the single-quoted JSON is accepted.
     */
    private static WallpaperActivity wallpaperScreen() throws Exception {
        String json = "{'id':1,'name':'w','url':'" + WallpaperServer.start() + "/images/wall1.png','categories':'wallpaper'}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                .putExtra("pojo", new Gson().fromJson(json, WallsPOJO.class));
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        Wait.until(() -> activity.bitmap != null);
        return activity;
    }

    @Test
    public void saveResultWaitsForADueAdAndOtherwiseShowsAtOnce() throws Exception {
        WallpaperActivity activity = wallpaperScreen();
        Application app = (Application) activity.getApplication();
        String saved = activity.statusMessage;

        // Due, with an ad loaded: the ad shows first and its dismissal shows the result.
        app.actionCount = Application.AD_INTERVAL - 1;
        // The due path only shows an ad when one is loaded. The runnable shows it, clears the
        // field and resets the counter to 0.
        activity.interstitialAd = new InterstitialAd();
        new SaveResultRunnable(activity, true, 2).run();
        assertTrue(activity.downloadAdShown);
        assertNull(activity.interstitialAd);
        // The result toast has already appeared by the time run returns, carrying the activity's
        // status message for a successful save.
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.actionCount);

        // Ad already shown on this screen: the result shows without counting.
        ShadowToast.reset();
        // downloadAdShown is still true from the first step, so this run skips counting and the
        // count stays at 0 rather than rising to 1.
        new SaveResultRunnable(activity, true, 2).run();
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.actionCount);

        // Due, with no ad loaded: the result shows at once and the counter starts over.
        activity.downloadAdShown = false;
        app.actionCount = Application.AD_INTERVAL - 1;
        ShadowToast.reset();
        new SaveResultRunnable(activity, true, 2).run();
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.actionCount);

        // A failed save shows the error message.
        new SaveResultRunnable(activity, false, 2).run();
        assertEquals("Error while saving image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adDismissCallbackMarksShownAndDropsTheAdWhenItFails() throws Exception {
        WallpaperActivity activity = wallpaperScreen();
        // The false flag makes this the apply-side callback. Showing the ad sets applyAdShown and
        // leaves downloadAdShown untouched.
        AdDismissCallback apply = new AdDismissCallback(activity, false, 2);
        apply.onAdShowedFullScreenContent();
        assertTrue(activity.applyAdShown);
        assertFalse(activity.downloadAdShown);
        activity.interstitialAd = new InterstitialAd();
        ShadowToast.reset();
        // A failure to show drops the loaded ad and still shows the status message.
        apply.onAdFailedToShowFullScreenContent(new AdError(0, "failed"));
        assertNull(activity.interstitialAd);
        assertEquals(activity.statusMessage, ShadowToast.getTextOfLatestToast());
        activity.interstitialAd = new InterstitialAd();
        // Dismissal starts a new load. The static next field supplies the ad that load returns,
        // and it arrives later, hence the wait.
        InterstitialAd.next = new InterstitialAd();
        apply.onAdDismissedFullScreenContent();
        Wait.until(() -> activity.interstitialAd != null);
    }

    @Test
    public void adsInitialiseOnceWhenBothConsentPathsReachTheLoader() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.consentInformation = new ConsentInformation();
        ConsentAdsLoader loader = new ConsentAdsLoader(activity);
        // The count is static and shared across tests, so only its change is checked.
        int before = MobileAds.initializeCount;
        // A form error while consent is not yet gathered must not initialise the SDK.
        loader.onConsentFormDismissed(new FormError(3, "x"));
        assertEquals(before, MobileAds.initializeCount);

        // Once consent is gathered, both the dismissal path and the info-update path reach the
        // loader, yet the count rises by only one.
        activity.consentInformation.consentGathered = true;
        loader.onConsentFormDismissed(null);
        new ConsentAdsCallback(activity).onConsentInfoUpdateSuccess();
        assertEquals(before + 1, MobileAds.initializeCount);
    }
}
