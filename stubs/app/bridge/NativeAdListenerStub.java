// Stand-in for the ads SDK's native-ad listener binder stub (not served by any registry).
package app.bridge;

import nativeads.LoadedNativeAd;

public final class NativeAdListenerStub {
    public final LoadedNativeAd.NativeAdLoadListener listener;

    public NativeAdListenerStub(LoadedNativeAd.NativeAdLoadListener listener) {
        this.listener = listener;
    }
}
