// Stand-in for the ads SDK's internal UnifiedNativeAdMapper binder interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface UnifiedNativeAdMapper extends IInterface {
}
