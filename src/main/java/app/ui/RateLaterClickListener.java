package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public class RateLaterClickListener implements View.OnClickListener {
	public final Activity activity;
	public final Dialog dialog;
	
	public RateLaterClickListener(Activity activity, Dialog d) {
		super();
		this.activity = activity;
		this.dialog = d;
	}
	
	@Override
	public void onClick(View view) {
		SharedPreferences.Editor e2 = activity.getSharedPreferences("SP_RATE_LIBRARY", 0).edit();
		// Only the ask time is reset; unlike Rate Now, the rate-app flag stays set so the prompt
		// can come back.
		e2.putLong("SP_KEY_LAST_ASK_TIME", -1L);
		e2.apply();
		dialog.dismiss();
	}
}
