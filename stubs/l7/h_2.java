// Stand-in for UMP's FormError (code a, message b).
package l7;

public class h_2 {
    public final int a;
    public final String b;

    public h_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
