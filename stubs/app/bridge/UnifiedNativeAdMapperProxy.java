// Stand-in for the ads SDK's internal native ad mapper proxy (not served by any registry): a BaseProxy on the mapper's IBinder.
package app.bridge;

import android.os.IBinder;

public final class UnifiedNativeAdMapperProxy extends BaseProxy implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }
}
