// Stand-in for the ads SDK's native ad (not served by any registry).
package nativeads;

import app.bridge.NativeMediaContent;

public abstract class LoadedNativeAd {
    private final NativeMediaContent mediaContent = new NativeMediaContent();

    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    /**
     * Always null here; the SDK's NativeAd returns the ad's body text.
     */
    public String getBody() {
        return null;
    }

    public NativeMediaContent getMediaContent() {
        return mediaContent;
    }

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }

    public abstract static class Image {
    }
}
