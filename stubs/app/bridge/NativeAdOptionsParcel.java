// Stand-in for the ads SDK's parcelled native ad options (not served by any registry).
package app.bridge;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, NativeAdMediaOptions mediaOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
