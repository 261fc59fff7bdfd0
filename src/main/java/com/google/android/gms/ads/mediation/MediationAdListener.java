package com.google.android.gms.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Listener for ad loading callbacks.
 */
@ParametersAreNonnullByDefault
public interface MediationAdListener<MediationAdT, MediationAdCallbackT> {

  /**
   * This method is invoked when the ad fails to load.
   * @param adError the loading ad error.
   */
  void onAdLoadFailed(@NonNull AdError adError);
}
