// Stand-in for Google Mobile Ads' LoadAdError.
package j4;

public class n_2 extends a_2 {
    public n_2(int code, String message) {
        super(code, message);
    }
}
