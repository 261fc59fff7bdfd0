// Stand-in for the ads SDK's interstitial load callback (not served by any registry).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdManagerInterstitialAd ad) {
    }
}
