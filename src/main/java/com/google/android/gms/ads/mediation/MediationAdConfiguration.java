package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.bridge.NativeAdOptionsParcel;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Holds the data of a mediated ad request.
 */
@ParametersAreNonnullByDefault
public class MediationAdConfiguration extends BaseMediationAdConfiguration {

  /**
   * Creates {@link MediationAdConfiguration}. The native ad options are accepted but not passed on.
   */
  public MediationAdConfiguration(Context context,
      String bidResponse,
      Bundle configuration,
      Bundle mediationExtras,
      boolean isTesting,
      Location location,
      int taggedForChildDirectedTreatment,
      int maxAdContentRating,
      String watermark,
      String adString,
      NativeAdOptionsParcel nativeAdOptionsParcel) {
    // Arguments are passed on in the superclass order. Several share a type, so reordering them
    // would still compile but would silently swap values.
    super(context, bidResponse, configuration, mediationExtras, isTesting, location,
        taggedForChildDirectedTreatment, maxAdContentRating, watermark, adString);
  }
}
