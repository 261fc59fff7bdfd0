// Stand-in for the ads SDK's parcelled video options (not served by any registry).
package app.bridge;

import ads.MediaPlaybackOptions;

public final class NativeAdMediaOptions {
    public final boolean muted;

    public NativeAdMediaOptions(MediaPlaybackOptions options) {
        this.muted = options.muted;
    }
}
