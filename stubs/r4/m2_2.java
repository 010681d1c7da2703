// Stand-in for Google Mobile Ads' MobileAds initialisation: it records how often ads were
// initialised and reaches no service.
package r4;

import android.content.Context;

public class m2_2 {
    private static final m2_2 INSTANCE = new m2_2();
    public int initializeCount;

    public static m2_2 b() {
        return INSTANCE;
    }

    public void c(Context context, Object listener) {
        initializeCount++;
    }
}
