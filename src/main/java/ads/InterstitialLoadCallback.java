package ads;

import com.alvavik.fire.photo.effects.editor.creation.CreationActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

// Keeps My Creations' interstitial while it is loaded and drops it once closed or failed.
public class InterstitialLoadCallback extends g3.d_2 {
    public final CreationActivity activity;

    public InterstitialLoadCallback(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f3.k_2 error) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object result) {
        AdManagerInterstitialAd ad = (AdManagerInterstitialAd) result;
        activity.interstitialAd = ad;
        // Attached after the field is set, so a shown ad is never shown twice.
        ad.a(new f3.j_2() {
            @Override
            public void a() {
                activity.interstitialAd = null;
            }

            @Override
            public void b(AdError error) {
                activity.interstitialAd = null;
            }
        });
    }
}
