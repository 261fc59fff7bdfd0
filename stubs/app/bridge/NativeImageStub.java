// Stand-in for the ads SDK's native image binder stub (not served by any registry): finds the local interface of a binder.
package app.bridge;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeImageStub {
    public static NativeImageInterface asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("app.bridge.NativeImageInterface");
        return local instanceof NativeImageInterface ? (NativeImageInterface) local : null;
    }
}
