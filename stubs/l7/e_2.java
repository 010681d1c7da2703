// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener.
package l7;

public interface e_2 {
    void onConsentInfoUpdateSuccess();
}
