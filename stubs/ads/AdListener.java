// Stand-in for the ads SDK's ad-event listener (not served by any registry).
package ads;

public abstract class AdListener {
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }
}
