package ads;

import com.alvavik.fire.photo.effects.editor.creation.CreationActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

// Keeps My Creations' interstitial while it is loaded and drops it once closed or failed.
public class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final CreationActivity activity;

    public InterstitialLoadCallback(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        activity.interstitialAd = ad;
        // Attached after the field is set, so a shown ad is never shown twice.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.interstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                activity.interstitialAd = null;
            }
        });
    }
}
