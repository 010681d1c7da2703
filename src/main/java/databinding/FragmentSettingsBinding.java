/*
 * Holds the settings screen's views: the root, the ad frame, the version text, the push-switch
 * image and the rows for more apps, policy, review, share and suggestion. Nothing here inflates or
 * looks up views, so whoever builds it must supply each one.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of fragment_settings that the settings screen uses.
 */
public final class FragmentSettingsBinding {
    public final LinearLayout root;
    public final FrameLayout adView;
    public final TextView settingsAppVersion;
    public final LinearLayout settingsMoreApp;
    public final LinearLayout settingsPolicy;
    public final ImageView settingsPushSwitch;
    public final LinearLayout settingsReview;
    public final LinearLayout settingsShare;
    public final LinearLayout settingsSuggestion;

    /**
     * All nine views are stored exactly as given; nothing is checked, so a null argument stays
     * null in its field.
     */
    public FragmentSettingsBinding(LinearLayout root, FrameLayout adView, TextView settingsAppVersion,
            LinearLayout settingsMoreApp, LinearLayout settingsPolicy, ImageView settingsPushSwitch,
            LinearLayout settingsReview, LinearLayout settingsShare, LinearLayout settingsSuggestion) {
        this.root = root;
        this.adView = adView;
        this.settingsAppVersion = settingsAppVersion;
        this.settingsMoreApp = settingsMoreApp;
        this.settingsPolicy = settingsPolicy;
        this.settingsPushSwitch = settingsPushSwitch;
        this.settingsReview = settingsReview;
        this.settingsShare = settingsShare;
        this.settingsSuggestion = settingsSuggestion;
    }
}
