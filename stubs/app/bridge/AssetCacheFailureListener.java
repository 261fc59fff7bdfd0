// Stand-in for the ads SDK's internal asset cache connection failure listener (not served by any registry).
package app.bridge;

import com.google.android.gms.internal.ads.s1_2;

public final class AssetCacheFailureListener {
    public final s1_2 connection;

    public AssetCacheFailureListener(s1_2 connection) {
        this.connection = connection;
    }
}
