// Stand-in for the ads SDK's interstitial load callback (not served by any registry): a(error) on failure, b(ad) on success.
package g3;

public abstract class d_2 {
    public void a(f3.k_2 error) {
    }

    public void b(Object ad) {
    }
}
