/*
 * Checks the rating prompt that pressing back on the start screen opens, driving it only through
 * clicks on its stars and buttons. Each test reaches the start screen through
 * SplashTest.openStartScreen, presses back with the back helper, and reads the results from the
 * dialog views, the started activities, the latest toast and the rate preferences. The first test
 * follows a rating of four stars through to the store page and then checks that the next back
 * press finishes the activity. The second checks that later, close and a low rating all leave the
 * prompt able to show again.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alvavik.fire.photo.effects.editor.R;
import com.alvavik.fire.photo.effects.editor.StartScreenActivity;
import com.alvavik.fire.photo.effects.editor.SplashTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {
	/**
	 * Star view ids from left to right, so index i holds star i+1; the loop below uses this to
	 * expect indices 0 to 3 lit after star4.
	 */
	static final int[] STARS = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
	
	/**
	 * Presses back and returns the most recent dialog the shadow saw, so a press that opens no new
	 * dialog returns the one shown before.
	 */
	static Dialog back(StartScreenActivity start) {
		start.onBackPressed();
		return ShadowDialog.getLatestDialog();
	}
	
	@Test
	public void backShowsDialogAndFourStarsOpenTheStoreOnce() {
		StartScreenActivity start = SplashTest.openStartScreen();
		Dialog dialog = back(start);
		assertTrue(dialog.isShowing());
		assertFalse(start.isFinishing());
		Button rate = dialog.findViewById(R.id.btn_rate);
		View lowRating = dialog.findViewById(R.id.ll_low_rating);
		assertFalse(rate.isEnabled());
		
		dialog.findViewById(R.id.star4).performClick();
		for (int i = 0; i < 5; i++) {
			ImageButton star = dialog.findViewById(STARS[i]);
			// With star4 clicked, i from 0 to 3 must use the active drawable and i equal to 4 the
			// inactive one, checked through the resource each drawable was created from.
			assertEquals(i < 4 ? R.drawable.ic_star_active : R.drawable.ic_star_deactive, shadowOf(star.getDrawable()).getCreatedFromResId());
		}
		assertTrue(rate.isEnabled());
		assertEquals(start.getString(R.string.rate_now), rate.getText().toString());
		assertEquals(View.GONE, lowRating.getVisibility());
		// Dropping to two stars switches on the low-rating panel that four stars kept hidden.
		dialog.findViewById(R.id.star2).performClick();
		assertEquals(View.VISIBLE, lowRating.getVisibility());
		
		// Star4 is selected again so that the rate button takes the store branch and not the
		// thank-you branch.
		dialog.findViewById(R.id.star4).performClick();
		rate.performClick();
		Intent market = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + start.getPackageName(), market.getDataString());
		assertFalse(dialog.isShowing());
		// The default passed here is true, so reading false proves that rating wrote the flag.
		assertFalse(start.getSharedPreferences("SP_RATE_LIBRARY", 0).getBoolean("SP_KEY_RATE_APP", true));
		// After a rating, back finishes the activity and opens no new dialog, so the latest dialog
		// is still the earlier one.
		assertSame(dialog, back(start));
		assertTrue(start.isFinishing());
	}
	
	@Test
	public void laterAndCloseKeepThePromptAndLowRatingOnlyThanks() {
		StartScreenActivity start = SplashTest.openStartScreen();
		Dialog dialog = back(start);
		dialog.findViewById(R.id.btn_later).performClick();
		assertFalse(dialog.isShowing());
		// The default passed here is 0, so reading -1 proves that later wrote the last-ask time.
		assertEquals(-1L, start.getSharedPreferences("SP_RATE_LIBRARY", 0).getLong("SP_KEY_LAST_ASK_TIME", 0));
		
		dialog = back(start);
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_close).performClick();
		assertFalse(dialog.isShowing());
		
		dialog = back(start);
		dialog.findViewById(R.id.star2).performClick();
		dialog.findViewById(R.id.btn_rate).performClick();
		// A two-star rating only shows the thanks toast: no store intent is started and the
		// activity keeps running.
		assertEquals(start.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(start).getNextStartedActivity());
		assertFalse(dialog.isShowing());
		assertFalse(start.isFinishing());
	}
}
