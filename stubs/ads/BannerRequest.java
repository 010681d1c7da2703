// Stand-in for Google Mobile Ads' AdRequest.
package ads;

public class BannerRequest {
    public final BannerRequestBuilder builder;

    public BannerRequest(BannerRequestBuilder builder) {
        this.builder = builder;
    }
}
