// Stand-in for the ads SDK's internal asset cache lookup (not served by any registry): no remote cache holds a file here.
package app.transform;

import android.os.ParcelFileDescriptor;

import app.bridge.AssetCacheRequest;

import java.util.function.Function;

public final class AssetCacheFunction implements Function<Object, ParcelFileDescriptor> {
    public final AssetCacheRequest request;

    public AssetCacheFunction(AssetCacheRequest request) {
        this.request = request;
    }

    @Override
    public ParcelFileDescriptor apply(Object service) {
        return null;
    }
}
