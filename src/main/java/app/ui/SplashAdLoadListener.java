/*
 * Handles the result of loading a full-screen ad for the splash screen. A failed load clears the
 * activity's interstitialAd. A successful load stores the ad there.
 */
package app.ui;

import com.alvavik.fire.photo.effects.editor.Activity_Splash;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class SplashAdLoadListener extends AdManagerInterstitialAdLoadCallback {
	public final Activity_Splash activity;
	
	public SplashAdLoadListener(Activity_Splash activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		activity.interstitialAd = null;
	}
	
	@Override
	public void onAdLoaded(AdManagerInterstitialAd ads) {
		activity.interstitialAd = ads;
		// SplashAdDismissListener clears the stored ad once it is dismissed or fails to show.
		ads.setFullScreenContentCallback(new SplashAdDismissListener(this));
	}
}
