package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.elnovo.loona_wallpaper.R;

import app.callbacks.DialogDismissListener;
import app.callbacks.GifRewardedAdClickListener;

/**
 * The GIF screen's unlock dialog: "yes" loads a rewarded ad, "no" dismisses. The argument
 * "forDownload" says whether the download or the apply action is being unlocked.
 */
public class AppDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_premium_title)
                .setPositiveButton(R.string.yes_watch, new GifRewardedAdClickListener((AppCompatActivity) requireActivity(), requireArguments().getBoolean("forDownload"), 0))
                .setNegativeButton(R.string.no_thanks, new DialogDismissListener(this, 0))
                .create();
    }

    // Callers pass (false, false), which is dismiss().
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }
}
