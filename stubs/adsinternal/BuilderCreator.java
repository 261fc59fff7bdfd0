// Stand-in for the ads SDK's internal ad-loader-builder creator (not served by any registry).
package adsinternal;

import android.content.Context;

import app.bridge.AdLoaderBuilderImpl;

public final class BuilderCreator {
    private final String adUnitId;

    public BuilderCreator(ClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilderImpl create(Context context, boolean remote) {
        return new AdLoaderBuilderImpl(adUnitId);
    }
}
