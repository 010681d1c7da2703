package app.common;

import android.view.View;

/**
 * A button's task: a click runs it.
 */
public abstract class ActionTask implements View.OnClickListener {
    public abstract void run();

    @Override
    public final void onClick(View view) {
        run();
    }
}
