// Stand-in for the ads SDK's internal mediation adapter listener interface (not served by any registry).
package app.bridge;

import android.os.IInterface;

public interface MediationAdapterListener extends IInterface {
    void notifyIntString(int i, String str);

    void notifyPayloadAndString(TemplateAdInterface template, String typeStr);

    void notifyString(String str);

    void notifyVideoState(EventParcel delegateState);

    void notifyAdFailedToLoad(int errorCode);

    void notifyStringPair(String iconUri, String imageDrawable);

    void notifyVideoStateChanged(EventParcel delegateState);

    void notifyRewardedLoad(RewardedLoadInterface images);

    void notifyRewarded(RewardInterface item);

    void notifyErrorCode(int errorCode);

    void notifyAdLoaded();

    void notifyAdOpened();

    void notifyAdClicked();

    void notifyAdLeftApp();

    void notifyAdClosed();

    void notifyAdImpression();

    void notifyAdWillOpen();

    void notifyVideoStart();

    void notifyAdCompleted();

    void notifyAdLoadedAgain();

    void notifyAdSwipeClicked();
}
