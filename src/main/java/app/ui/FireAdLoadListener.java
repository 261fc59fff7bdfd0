/*
 * Handles the result of loading a full-screen ad for the effect editor. A failed load clears the
 * activity's interstitialAd. A successful load stores the ad there.
 */
package app.ui;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class FireAdLoadListener extends AdManagerInterstitialAdLoadCallback {
	public final FirePhotoEffectActivity activity;
	
	public FireAdLoadListener(FirePhotoEffectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		activity.interstitialAd = null;
	}
	
	@Override
	public void onAdLoaded(AdManagerInterstitialAd loader) {
		activity.interstitialAd = loader;
		// The attached FireAdDismissListener clears the stored ad again once it is dismissed or
		// fails to show.
		loader.setFullScreenContentCallback(new FireAdDismissListener(this));
	}
}
