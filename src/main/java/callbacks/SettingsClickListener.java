/*
 * Click handler for one settings row that builds the intent for its type and starts it from the
 * fragment. Review and share both point at the store page, which is the store URL resource
 * followed by this app's package name.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnovo.fragments.SettingsFragment;
import com.elnovo.loona_wallpaper.R;

/**
 * A settings row: 0 more apps, 1 review, 2 share, 3 suggestion, any other the privacy policy.
 */
public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int type;

    public SettingsClickListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        String storePage = context.getString(R.string.settings_store_url) + context.getPackageName();
        Intent intent;
        switch (type) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.settings_more_apps_url)));
                break;
            case 1:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storePage));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + storePage);
                // The chooser, with a null title, shows the system share sheet even when a default
                // app is set.
                intent = Intent.createChooser(intent, null);
                break;
            case 3:
                // ACTION_SENDTO with a mailto URI lets only email apps answer.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.settings_suggestion_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                break;
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.settings_policy_url)));
                break;
        }
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException.
        fragment.startActivity(intent);
    }
}
