/*
 * Receives video lifecycle events from the ads library for the creation view screen; the video-end
 * event takes no action.
 */
package app.ui;

import com.alvavik.fire.photo.effects.editor.CreationViewActivity;

public class CreationAdListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
	
	public CreationAdListener(CreationViewActivity activity) {
		 
	}
	
	@Override
	public void onVideoEnd() {
		
	}
	
}
