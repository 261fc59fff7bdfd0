package app.ui;

// Drops the editor's cached ad once it is closed or fails to show.
public class FireAdDismissListener extends com.google.android.gms.ads.FullScreenContentCallback {	
	public final FireAdLoadListener listener;
	public FireAdDismissListener(FireAdLoadListener l) {
		// Shares the load listener so both paths clear the same editor field.
		this.listener = l;
	}
	
	@Override
	public void onAdShowedFullScreenContent() {
		
	}
	
	@Override
	public void onAdDismissedFullScreenContent() {
		// The loaded ad is nulled so it cannot be reused.
		listener.activity.interstitialAd = null;
	}
	
	@Override
	public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
		listener.activity.interstitialAd = null;
	}
}
