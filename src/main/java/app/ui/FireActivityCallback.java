/*
 * Holds a reference to the effect editor activity so it can serve as the font adapter's listener;
 * it declares no methods of its own.
 */
package app.ui;

import app.editor.adapters.FontAdapter;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;

public class FireActivityCallback implements FontAdapter.FontListener {
	public final FirePhotoEffectActivity activity;
	
	public FireActivityCallback(FirePhotoEffectActivity activity) {
		this.activity = activity;
	}
}
