// Stand-in for the ads SDK's media item binder stub (not served by any registry): finds the local interface of a binder.
package app.bridge;

import android.os.IBinder;
import android.os.IInterface;

public final class MediaItemStub {
    public static MediaItemInterface asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("app.bridge.MediaItemInterface");
        return local instanceof MediaItemInterface ? (MediaItemInterface) local : null;
    }
}
