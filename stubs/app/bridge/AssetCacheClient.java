// Stand-in for the ads SDK's internal remote asset cache client (not served by any registry): there is no service to bind to here.
package app.bridge;

import android.content.Context;
import android.os.Looper;

public final class AssetCacheClient {
    public final Context context;
    public final Looper looper;
    public final AssetCacheConnectionCallbacks callbacks;
    public final AssetCacheFailureListener failureListener;

    public AssetCacheClient(Context context, Looper looper, AssetCacheConnectionCallbacks callbacks,
            AssetCacheFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    public void connect() {
        // No remote cache service exists on this machine, so the connection never completes.
    }
}
