package app.ui;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class FireAdLoadListener extends g3.d_2 {
	public final FirePhotoEffectActivity activity;
	
	public FireAdLoadListener(FirePhotoEffectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(f3.k_2 error) {
		// A failed load leaves the field null, so callers must check it before showing.
		activity.editorAnalytics = null;
	}
	
	@Override
	public void b(Object result) {
		AdManagerInterstitialAd loader = (AdManagerInterstitialAd) result;
		activity.editorAnalytics = loader;
		// The listener is attached after storing the ad, so its callbacks always find a field to
		// clear.
		loader.a(new FireAdDismissListener(this));
	}
}
