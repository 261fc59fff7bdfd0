// Stand-in for the ads SDK's ad-listener binder stub (not served by any registry).
package app.bridge;

import ads.AdListener;

public final class AdListenerStub {
    public final AdListener listener;

    public AdListenerStub(AdListener listener) {
        this.listener = listener;
    }
}
