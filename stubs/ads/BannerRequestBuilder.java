// Stand-in for Google Mobile Ads' AdRequest.Builder.
package ads;

public class BannerRequestBuilder {
    public final int flags;

    public BannerRequestBuilder(int flags) {
        this.flags = flags;
    }
}
