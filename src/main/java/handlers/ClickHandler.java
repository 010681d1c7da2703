/*
 * A click listener shared by settings rows and told apart by type; only type 7 does anything, and
 * every other type ignores clicks. The switch reads and writes the "rebuild_preference" file,
 * where an unset key counts as true, so the first click stores false. After the write, it asks the
 * fragment to redraw the switch icon.
 */
package handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.elnovo.fragments.SettingsFragment;

/**
 * Type 7 is the push switch: flips PUSH_MESSAGE_KEY (true while unset) and updates the icon.
 */
public final class ClickHandler implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int type;

    public ClickHandler(SettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 7) {
            SharedPreferences preferences = fragment.requireContext().getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("PUSH_MESSAGE_KEY", !preferences.getBoolean("PUSH_MESSAGE_KEY", true)).apply();
            fragment.updatePushSwitch();
        }
    }
}
