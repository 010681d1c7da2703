/*
 * Opens the settings tab of the main screen and checks the version label, the two outgoing links
 * and the push switch. The switch stores its state in shared preferences and swaps its icon on
 * each tap.
 */
package com.elnovo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elnovo.activities.MainActivity;
import com.elnovo.loona_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void settingsShowVersionOpenLinksAndFlipThePushSwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_settings).performClick();
        // The tab switch commits the fragment through the main looper, so the looper must be
        // drained before the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("v1.0", fragment.binding.settingsAppVersion.getText().toString());

        // The review row starts a view intent for the app's store page; the suggestion row starts
        // a mail intent.
        fragment.binding.settingsReview.performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("https://example.com/apps/com.elnovo.loona_wallpaper", review.getDataString());
        fragment.binding.settingsSuggestion.performClick();
        assertEquals("mailto:feedback@example.com", shadowOf(activity).getNextStartedActivity().getDataString());

        // The push flag lives under PUSH_MESSAGE_KEY in rebuild_preference. Reading it with a
        // default of true means an unset flag counts as on.
        SharedPreferences preferences = activity.getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
        // The first tap turns push off, storing false and showing the off icon; the second tap
        // turns it back on.
        fragment.binding.settingsPushSwitch.performClick();
        assertFalse(preferences.getBoolean("PUSH_MESSAGE_KEY", true));
        assertEquals(R.drawable.ic_switch_off, shadowOf(fragment.binding.settingsPushSwitch.getDrawable()).getCreatedFromResId());
        fragment.binding.settingsPushSwitch.performClick();
        assertTrue(preferences.getBoolean("PUSH_MESSAGE_KEY", true));
        assertEquals(R.drawable.ic_switch_on, shadowOf(fragment.binding.settingsPushSwitch.getDrawable()).getCreatedFromResId());
    }
}
