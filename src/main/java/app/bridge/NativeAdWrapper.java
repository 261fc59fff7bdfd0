/*
 * Adapts a remote unified native ad to the LoadedNativeAd API. The constructor queries the
 * delegate once for images, media items, logo and icon, wraps each in a local object and keeps
 * them in fields, while the string and rating getters forward every call to the delegate. Each
 * remote call is guarded on its own. A RemoteException is logged and that piece is left empty or
 * null while the rest still loads, and getters return null instead of throwing.
 */
package app.bridge;

import android.os.IBinder;
import android.os.RemoteException;

import app.logging.AdLog;
import nativeads.LoadedNativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdWrapper extends LoadedNativeAd {
    public final UnifiedNativeAdInterface delegate;
    public final List<LoadedNativeAd.Image> images = new ArrayList<>();
    public final NativeImageWrapper logo;
    public final NativeImageWrapper icon;
    public final List<Object> mediaItems = new ArrayList<>();

    public NativeAdWrapper(UnifiedNativeAdInterface delegate) {
        this.delegate = delegate;
        NativeImageWrapper logoWrapper = null;
        try {
            // An element is kept only if it is an IBinder that asInterface turns into a non-null
            // image; anything else is skipped. If getImages throws, images stays empty.
            List imageList = delegate.getImages();
            if (imageList != null) {
                for (Object obj : imageList) {
                    NativeImageInterface image;
                    if (obj instanceof IBinder) {
                        image = NativeImageStub.asInterface((IBinder) obj);
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        try {
            // Media items are filtered the same way as images but wrapped in ListenerQueue.
            List itemList = this.delegate.getMediaItems();
            if (itemList != null) {
                for (Object obj : itemList) {
                    MediaItemInterface item;
                    if (obj instanceof IBinder) {
                        item = MediaItemStub.asInterface((IBinder) obj);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        this.mediaItems.add(new ListenerQueue(item));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        try {
            // logo and icon are final, so they are assigned after their try blocks from locals
            // that stay null on failure or when the delegate returns null.
            NativeImageInterface logoImage = this.delegate.getLogo();
            if (logoImage != null) {
                logoWrapper = new NativeImageWrapper(logoImage);
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        this.logo = logoWrapper;
        NativeImageWrapper iconWrapper = null;
        try {
            // getIcon is called twice here, once to test and once to wrap, which costs two remote
            // calls.
            if (this.delegate.getIcon() != null) {
                iconWrapper = new NativeImageWrapper(this.delegate.getIcon());
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        this.icon = iconWrapper;
        try {
            if (this.delegate.getAttributionInfo() != null) {
                // The result of this constructor call is not stored.
                new AttributionInfo(this.delegate.getAttributionInfo());
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public final void destroy() {
        try {
            // A failed remote destroy is only logged, so the caller cannot tell it did not happen.
            this.delegate.destroy();
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public final String getHeadline() {
        try {
            return this.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            return this.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            return this.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override
    public final LoadedNativeAd.Image getIcon() {
        try {
            // The icon is fetched from the delegate on every call and wrapped anew, rather than
            // returning the icon field.
            if (this.delegate.getIcon() != null) {
                return new NativeImageWrapper(this.delegate.getIcon());
            }
            return null;
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getPrice() {
        try {
            return this.delegate.getPrice();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double rating = this.delegate.getStarRating();
            // The delegate reports -1.0 when there is no rating. That value becomes null, and
            // every other value is boxed unchanged.
            if (rating == -1.0d) {
                return null;
            }
            return Double.valueOf(rating);
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    @Override
    public final String getStore() {
        try {
            return this.delegate.getStore();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }
}
