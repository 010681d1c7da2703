// Stand-in for Google Mobile Ads' AdSize (width -1 is the full width).
package ads;

public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
