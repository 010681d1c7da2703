package app.callbacks;

import android.content.DialogInterface;

import ui.AppDialogFragment;

/**
 * Dialog button listener that dismisses the owning fragment. Every type does the same, calling
 * dismissInternal with both flags false.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    private final AppDialogFragment fragment;
    private final int type;

    public DialogDismissListener(AppDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                fragment.dismissInternal(false, false);
                break;
            case 1:
                fragment.dismissInternal(false, false);
                break;
            default:
                fragment.dismissInternal(false, false);
                break;
        }
    }
}
