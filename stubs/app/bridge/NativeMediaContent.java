// Stand-in for the ads SDK's native media content (not served by any registry).
package app.bridge;

import com.google.android.gms.ads.c_2;

public final class NativeMediaContent {
    private final c_2 videoController = new c_2();

    public c_2 getVideoController() {
        return videoController;
    }
}
