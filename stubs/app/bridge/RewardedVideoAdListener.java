// Stand-in for the ads SDK's internal rewarded video listener interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface RewardedVideoAdListener extends IInterface {
    void notifyReward(RewardItemInterface rewardItem);

    void notifyAdClosed();

    void notifyAdLoaded();

    void notifyAdOpened();

    void notifyAdStarted();

    void notifyVideoCompleted();

    void notifyFailure(int errorCode);

    void notifyVideoEnded();
}
