package app.ui;

import com.alvavik.fire.photo.effects.editor.Activity_Splash;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class SplashAdLoadListener extends g3.d_2 {
	public final Activity_Splash activity;
	
	public SplashAdLoadListener(Activity_Splash activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(f3.k_2 error) {
		activity.interstitialAd = null;
	}
	
	@Override
	public void b(Object result) {
		// The result is cast unchecked, so a value of another type throws ClassCastException here.
		AdManagerInterstitialAd ads = (AdManagerInterstitialAd) result;
		activity.interstitialAd = ads;
		// The dismiss listener is attached only after the field is set, so it always has something
		// to clear.
		ads.a(new SplashAdDismissListener(this));
	}
}
