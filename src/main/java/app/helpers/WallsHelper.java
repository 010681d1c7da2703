package app.helpers;

import android.content.Context;

public final class WallsHelper {
    public final Context context;

    public WallsHelper(Context context) {
        this.context = context;
    }
}
