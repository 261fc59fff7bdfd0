/*
 * Acts as the client-side Binder proxy for a mediation adapter listener. Each notify method packs
 * its arguments into a parcel from obtainData and sends it through sendTransaction with a fixed
 * transaction code. The receiving side tells calls apart only by that code and reads arguments
 * back in the order written, so each code and each write order must match what the remote listener
 * decodes. Methods without arguments send an empty data parcel.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BaseProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The binder, the interface descriptor string and 0 are all passed to BaseProxy.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void notifyIntString(int i, String str) {
        Parcel data = obtainData();
        // The int is written before the string, and the receiver must read them in that order.
        data.writeInt(i);
        data.writeString(str);
        sendTransaction(22, data);
    }

    @Override
    public final void notifyPayloadAndString(TemplateAdInterface template, String typeStr) {
        Parcel data = obtainData();
        // The template goes ahead of the type string in the parcel.
        ParcelHelper.writeStrongInterface(data, template);
        data.writeString(typeStr);
        sendTransaction(10, data);
    }

    @Override
    public final void notifyString(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        sendTransaction(21, data);
    }

    @Override
    public final void notifyVideoState(EventParcel delegateState) {
        Parcel data = obtainData();
        // notifyVideoState and notifyVideoStateChanged write the same kind of EventParcel and
        // differ only in their codes, 23 and 24.
        ParcelHelper.writeParcelable(data, delegateState);
        sendTransaction(23, data);
    }

    @Override
    public final void notifyAdFailedToLoad(int errorCode) {
        Parcel data = obtainData();
        data.writeInt(errorCode);
        sendTransaction(3, data);
    }

    @Override
    public final void notifyStringPair(String iconUri, String imageDrawable) {
        Parcel data = obtainData();
        // iconUri precedes imageDrawable, so swapping the arguments swaps what the receiver sees.
        data.writeString(iconUri);
        data.writeString(imageDrawable);
        sendTransaction(9, data);
    }

    @Override
    public final void notifyVideoStateChanged(EventParcel delegateState) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, delegateState);
        sendTransaction(24, data);
    }

    @Override
    public final void notifyRewardedLoad(RewardedLoadInterface images) {
        throw null;
    }

    @Override
    public final void notifyRewarded(RewardInterface item) {
        Parcel data = obtainData();
        // The reward interface is the only value in this parcel.
        ParcelHelper.writeStrongInterface(data, item);
        sendTransaction(16, data);
    }

    @Override
    public final void notifyErrorCode(int i) {
        throw null;
    }

    @Override
    public final void notifyAdLoaded() {
        // The codes are not consecutive. Any added callback needs a code that the remote listener
        // dispatches.
        sendTransaction(1, obtainData());
    }

    @Override
    public final void notifyAdOpened() {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void notifyAdClicked() {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void notifyAdLeftApp() {
        sendTransaction(5, obtainData());
    }

    @Override
    public final void notifyAdClosed() {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void notifyAdImpression() {
        sendTransaction(8, obtainData());
    }

    @Override
    public final void notifyAdWillOpen() {
        sendTransaction(15, obtainData());
    }

    @Override
    public final void notifyVideoStart() {
        sendTransaction(13, obtainData());
    }

    @Override
    public final void notifyAdCompleted() {
        sendTransaction(18, obtainData());
    }

    @Override
    public final void notifyAdLoadedAgain() {
        sendTransaction(11, obtainData());
    }

    @Override
    public final void notifyAdSwipeClicked() {
        sendTransaction(20, obtainData());
    }
}
