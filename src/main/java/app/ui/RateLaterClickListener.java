/*
 * On tap, writes -1 as the last-ask time in the rate preferences file and closes the rating
 * dialog, without opening the store.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
		SharedPreferences.Editor editor = activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit();
		// Same file and key as RateNowClickListener uses, so both buttons leave the last-ask time
		// at -1.
		editor.putLong("SP_KEY_LAST_ASK_TIME", -1L);
		editor.apply();
		dialog.dismiss();
	}
}
