/*
 * Click listener that closes the dialog given at construction whenever the view it is attached to
 * is tapped.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
	public final Dialog dialog;
	
	public DismissClickListener(Dialog d) {
		this.dialog = d;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
