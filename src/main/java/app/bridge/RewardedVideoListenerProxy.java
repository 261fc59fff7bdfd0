/*
 * Acts as the client-side Binder proxy for a rewarded video ad listener. Each method writes its
 * arguments, if any, into a parcel from obtainData and sends it with its own transaction code; the
 * codes 1 to 8 are each used once. The receiving stub must decode each code with the same argument
 * layout.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoListenerProxy extends BaseProxy implements RewardedVideoAdListener {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 0);
    }

    @Override
    public final void notifyReward(RewardItemInterface rewardItem) {
        Parcel data = obtainData();
        // The reward item is the only value written.
        ParcelHelper.writeStrongInterface(data, rewardItem);
        sendTransaction(5, data);
    }

    @Override
    public final void notifyAdClosed() {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void notifyAdLoaded() {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void notifyAdOpened() {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void notifyAdStarted() {
        sendTransaction(3, obtainData());
    }

    @Override
    public final void notifyVideoCompleted() {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void notifyFailure(int errorCode) {
        Parcel data = obtainData();
        // The error code is the only value written.
        data.writeInt(errorCode);
        sendTransaction(7, data);
    }

    @Override
    public final void notifyVideoEnded() {
        sendTransaction(8, obtainData());
    }
}
