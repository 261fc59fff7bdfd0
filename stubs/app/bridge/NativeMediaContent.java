// Stand-in for the ads SDK's native media content (not served by any registry).
package app.bridge;

import com.google.android.gms.ads.VideoController;

public final class NativeMediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
