/*
 * Receives video lifecycle events from the ads library for the start screen; the video-end event
 * takes no action.
 */
package app.ui;

import com.alvavik.fire.photo.effects.editor.StartScreenActivity;

public class StartScreenAdListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
	
	public StartScreenAdListener(StartScreenActivity activity) {
	}
	
	@Override
	public void onVideoEnd() {
	}
}
