// Stand-in for the ads SDK's remote unified native ad interface (not served by any registry).
package app.bridge;

import android.os.RemoteException;

import java.util.List;

public interface UnifiedNativeAdInterface {
    List getImages() throws RemoteException;

    List getMediaItems() throws RemoteException;

    NativeImageInterface getLogo() throws RemoteException;

    Object getAttributionInfo() throws RemoteException;

    void destroy() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getCallToAction() throws RemoteException;

    NativeImageInterface getIcon() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;
}
