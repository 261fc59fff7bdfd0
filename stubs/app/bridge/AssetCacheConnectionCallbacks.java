// Stand-in for the ads SDK's internal asset cache connection callbacks (not served by any registry).
package app.bridge;

import com.google.android.gms.internal.ads.s1_2;

public final class AssetCacheConnectionCallbacks {
    public final RemoteAssetCache cache;
    public final s1_2 connection;

    public AssetCacheConnectionCallbacks(RemoteAssetCache cache, s1_2 connection) {
        this.cache = cache;
        this.connection = connection;
    }
}
