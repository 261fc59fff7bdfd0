// Stand-in for the ads SDK's internal NativeCallback binder interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface NativeCallback extends IInterface {
}
