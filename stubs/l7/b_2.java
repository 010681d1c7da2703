// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener.
package l7;

public interface b_2 {
    void a(h_2 formError);
}
