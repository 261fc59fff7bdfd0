// Stand-in for the ads SDK's internal asset cache connection failure listener (not served by any registry).
package app.bridge;

import com.google.android.gms.internal.ads.SettableTask;

public final class AssetCacheFailureListener {
    public final SettableTask connection;

    public AssetCacheFailureListener(SettableTask connection) {
        this.connection = connection;
    }
}
