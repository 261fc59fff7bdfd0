// Stand-in for the ads SDK's internal asset cache completion listener (not served by any registry): drops the cache client when done.
package app.tasks;

import app.bridge.RemoteAssetCache;

public final class AssetCacheCompletionListener implements Runnable {
    public final RemoteAssetCache cache;

    public AssetCacheCompletionListener(RemoteAssetCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.remoteCache = null;
    }
}
