package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.alvavik.fire.photo.effects.editor.R;

/**
 * One instance is shared by every star button. It finds the clicked star by view id, fills that
 * star and all before it, and empties the rest. It then enables the submit button with new text
 * and records the count in RateAppDialog.selectedStars.
 */
public class RatingStarClickListener implements View.OnClickListener {
	public final ImageButton[] stars;
	public final AppCompatButton button;
	public final String text;
	public final LinearLayout layout;
	
	public RatingStarClickListener(ImageButton[] stars, AppCompatButton button, String text, LinearLayout layout) {
		this.stars = stars;
		this.button = button;
		this.text = text;
		this.layout = layout;
	}
	
	@Override
	public void onClick(View view) {
		int i = 0;
		int index = -1;
		while (i < stars.length) {
			// The first star with a matching id wins, so duplicate ids resolve to the lower
			// position.
			if (stars[i].getId() == view.getId()) {
				index = i;
				break;
			}
			else i++;
		}
		// Example: clicking the third of five stars gives index 2. Stars 0 to 2 become active,
		// stars 3 and 4 inactive, n is 3, and the layout is shown.
		if (index != -1) {
			for (int a = 0; a <= index; a++) {
				stars[a].setImageResource(R.drawable.ic_star_active);
			}
			for (int b = index + 1; b < stars.length; b++) {
				stars[b].setImageResource(R.drawable.ic_star_deactive);
			}
		}
		button.setEnabled(true);
		button.setText(text);
		// If no star matched, index stays -1. No images change, the count becomes 0, the layout is
		// hidden, and the button is still enabled.
		int n = index + 1;
		RateAppDialog.selectedStars = n;
		// The extra layout is shown only for low ratings (1 to 3 stars).
		if (n == 1 || n == 2 || n == 3) {
			layout.setVisibility(View.VISIBLE);
		} else {
			layout.setVisibility(View.GONE);
		}
	}
}
