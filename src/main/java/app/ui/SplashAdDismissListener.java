package app.ui;

// Drops the splash screen's cached ad once it is closed or fails to show.
public class SplashAdDismissListener extends com.google.android.gms.ads.FullScreenContentCallback {
	public final SplashAdLoadListener listener;
	
	public SplashAdDismissListener(SplashAdLoadListener l) {
		// The load listener is kept so both callbacks can reach the same activity field it filled.
		this.listener = l;
	}
	
	@Override
	public void onAdDismissedFullScreenContent() {
		// Clearing the field means a closed ad is never shown twice.
		listener.activity.interstitialAd = null;
	}
	
	@Override
	public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
		listener.activity.interstitialAd = null;
	}
	
	@Override
	public void onAdShowedFullScreenContent() {
		
	}
}
