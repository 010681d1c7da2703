// Stand-in for Google Mobile Ads' AdRequest.Builder.
package j4;

public class g_2 {
    public final int flags;

    public g_2(int flags) {
        this.flags = flags;
    }
}
