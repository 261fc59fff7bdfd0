/*
 * Shows a five-star rating dialog built from a layout, with its stars, rate, later and close
 * buttons wired to their listeners, unless a private preference has turned the dialog off. The
 * boolean result tells the caller whether a dialog went up, so the caller can fall back to its
 * normal action.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.alvavik.fire.photo.effects.editor.R;

public class RateAppDialog {
	/**
	 * Static, so one value is shared by every dialog shown in the process.
	 */
	public static int selectedStars;
	
	// Shows the dialog while the rate preference allows it; returns false when it does not.
	public static boolean show(Activity activity) {
		// The preference defaults to true, so on a fresh install the dialog shows; only a stored
		// false stops it.
		if (!activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).getBoolean("SP_KEY_RATE_APP", true)) return false;
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.dialog_rate_app);
		AppCompatButton rate = dialog.findViewById(R.id.btn_rate);
		LinearLayout lowRating = dialog.findViewById(R.id.ll_low_rating);
		// The id order fixes the star order: stars[0] is star1, and the listener gets the array in
		// this order.
		int[] ids = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
		ImageButton[] stars = new ImageButton[5];
		for (int i = 0; i < 5; i++) stars[i] = dialog.findViewById(ids[i]);
		RatingStarClickListener starListener = new RatingStarClickListener(stars, rate, activity.getString(R.string.rate_now), lowRating);
		for (ImageButton star : stars) star.setOnClickListener(starListener);
		rate.setOnClickListener(new RateNowClickListener(activity, 4, activity.getString(R.string.rate_thanks), dialog));
		dialog.findViewById(R.id.btn_later).setOnClickListener(new RateLaterClickListener(activity, dialog));
		dialog.findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(dialog));
		dialog.show();
		return true;
	}
}
