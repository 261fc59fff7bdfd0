package app.ui;

// Drops the editor's cached ad once it is closed or fails to show.
public class FireAdDismissListener extends f3.j_2 {	
	public final FireAdLoadListener listener;
	public FireAdDismissListener(FireAdLoadListener l) {
		// Shares the load listener so both paths clear the same editor field.
		this.listener = l;
	}
	
	@Override
	public void c() {
		
	}
	
	@Override
	public void a() {
		// Despite its name, this field holds the loaded ad and is nulled so it cannot be reused.
		listener.activity.editorAnalytics = null;
	}
	
	@Override
	public void b(com.google.android.gms.ads.AdError error) {
		listener.activity.editorAnalytics = null;
	}
}
