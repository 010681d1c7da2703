// Stand-in for Google Mobile Ads' FullScreenContentCallback: a dismissed, b failed to show, c shown.
package j4;

public abstract class m_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
