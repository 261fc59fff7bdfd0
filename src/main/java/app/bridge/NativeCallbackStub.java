/*
 * Receives a Binder callback for native ad loading. dispatchTransaction decodes the incoming
 * parcel by transaction code and forwards the result to the adapter listener held by the
 * NativeCallbackImpl subclass. Code 1 delivers a loaded ad mapper, code 2 an error string and code
 * 3 an EventParcel; any other code returns false.
 */
package app.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeCallbackStub extends BaseStub implements NativeCallback {

    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                IBinder binder = data.readStrongBinder();
                UnifiedNativeAdMapper mapper;
                // A null binder yields a null mapper. queryLocalInterface returns the object
                // itself when both ends share a process, so a proxy is built only for a remote
                // binder.
                if (binder == null) {
                    mapper = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                    if (localInterface instanceof UnifiedNativeAdMapper) {
                        mapper = (UnifiedNativeAdMapper) localInterface;
                    } else {
                        mapper = new UnifiedNativeAdMapperProxy(binder);
                    }
                }
                // this must be a NativeCallbackImpl, or the cast throws ClassCastException.
                NativeCallbackImpl callback = (NativeCallbackImpl) this;
                // The mapper is stored before notifyAdLoaded, so the listener can already read it
                // when notified.
                callback.mapperHolder.mapper = mapper;
                callback.adapterHolder.listener.notifyAdLoaded();
                // Writing no exception marks the reply as successful for the calling side.
                reply.writeNoException();
                return true;
            case 2:
                String readString = data.readString();
                NativeCallbackImpl failedCallback = (NativeCallbackImpl) this;
                // The message is forwarded with a fixed 0 as the int argument.
                failedCallback.adapterHolder.listener.notifyIntString(0, readString);
                reply.writeNoException();
                return true;
            case 3:
                EventParcel event = ParcelHelper.readParcelable(data, EventParcel.CREATOR);
                NativeCallbackImpl eventCallback = (NativeCallbackImpl) this;
                eventCallback.adapterHolder.listener.notifyVideoState(event);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
