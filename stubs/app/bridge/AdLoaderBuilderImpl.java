// Stand-in for the ads SDK's ad loader builder (not served by any registry): collects the native listener for the loader.
package app.bridge;

import adsinternal.StubAdLoader;
import adsinternal.StubAdLoaderBuilder;

public final class AdLoaderBuilderImpl extends StubAdLoaderBuilder {
    public AdLoaderBuilderImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerStub listener) {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) {
    }

    public void setAdListener(AdListenerStub listener) {
    }

    public StubAdLoader build() {
        return new StubAdLoader(this);
    }
}
