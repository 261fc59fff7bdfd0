/*
 * Handles the rating dialog's confirm button. It first clears the rate-app flag and the last-ask
 * time. It then compares the stars picked in RateAppDialog with a threshold. Enough stars opens
 * this app's Play Store listing; too few shows the given message. The dialog is closed on every
 * path.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class RateNowClickListener implements View.OnClickListener {
	
	public final Activity activity;
	public final int minStars;
	public final String toastMessage;
	public final Dialog dialog;
	
	public RateNowClickListener(Activity activity, int starLimit, String message, Dialog d) {
		this.activity = activity;
		this.minStars = starLimit;
		this.toastMessage = message;
		this.dialog = d;
	}
	
	@Override
	public void onClick(View view) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit();
		editor.putBoolean("SP_KEY_RATE_APP", false);
		editor.apply();
		// A second editor on the same file; each of the two writes is applied on its own.
		SharedPreferences.Editor askTimeEditor = activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit();
		askTimeEditor.putLong("SP_KEY_LAST_ASK_TIME", -1L);
		askTimeEditor.apply();
		
		// Thresholds outside 1..5 fall back to 1 star.
		int actualMin = minStars;
		// Example: minStars 0 becomes 1, so any pick of one or more stars opens the store. With
		// minStars 4, a pick of 3 shows the toast. A stored 0, which RatingStarClickListener
		// writes when the clicked view is not a star, never reaches the store.
		if (1 > actualMin || actualMin > 5) actualMin = 1;
		if (RateAppDialog.selectedStars >= actualMin) {
			Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
			Intent intent = new Intent("android.intent.action.VIEW", uri);
			try {
				// The market scheme needs an app that can handle it. If none exists, the exception
				// is caught and a toast is shown instead of crashing.
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity, " unable to find google play app", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
		}
		dialog.dismiss();
	}
}
