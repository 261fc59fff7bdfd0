// Stand-in for the ads SDK's internal asset cache connection callbacks (not served by any registry).
package app.bridge;

import com.google.android.gms.internal.ads.SettableTask;

public final class AssetCacheConnectionCallbacks {
    public final RemoteAssetCache cache;
    public final SettableTask connection;

    public AssetCacheConnectionCallbacks(RemoteAssetCache cache, SettableTask connection) {
        this.cache = cache;
        this.connection = connection;
    }
}
