// Stand-in for the ads SDK's video options (not served by any registry).
package ads;

public final class MediaPlaybackOptions {
    public final boolean muted;

    public MediaPlaybackOptions(Builder builder) {
        this.muted = builder.muted;
    }

    public static final class Builder {
        public boolean muted;
    }
}
