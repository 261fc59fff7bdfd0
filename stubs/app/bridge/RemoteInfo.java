// Stand-in for the ads SDK's remote custom-format ad interface (not served by any registry).
package app.bridge;

import android.os.RemoteException;

import java.util.List;

public interface RemoteInfo {
    String getText() throws RemoteException;

    List<?> getItems() throws RemoteException;
}
