/*
 * Builds a list of native image wrappers from a remote info object. It reads the remote items,
 * turns each binder item into an image proxy and wraps it. Entries that are not binders are
 * dropped. A remote failure is logged, so items may end up partly filled or empty.
 */
package app.bridge;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class BinderProxyList extends display.DisplayContent.Info {
    public final List<nativeads.LoadedNativeAd.Image> items;

    public BinderProxyList(RemoteInfo esList) {
        super();
        this.items = new ArrayList<>();
        try {
            esList.getText();
        } catch (RemoteException e) {
            app.logging.AdLog.error("", e);
        }
        // A separate try block means a failure in the text call above does not stop the items from
        // loading.
        try {
            for (Object next : esList.getItems()) {
                // An entry is skipped when it is not a binder or its binder yields no interface,
                // so one odd entry does not fail the whole list.
                NativeImageInterface proxy = next instanceof IBinder ? NativeImageStub.asInterface((IBinder) next) : null;
                if (proxy != null) {
                    items.add(new NativeImageWrapper(proxy));
                }
            }
        } catch (RemoteException e) {
            app.logging.AdLog.error("", e);
        }
    }
}
