// Stand-in for the ads SDK's internal loader builder (not served by any registry): holds what the loader delivers to.
package adsinternal;

import app.bridge.NativeAdListenerStub;

public class StubAdLoaderBuilder {
    public String adUnitId;
    public NativeAdListenerStub nativeAdListener;
}
