// Stand-in for the ads SDK's BaseMediationAdConfiguration (not served by any registry).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class BaseMediationAdConfiguration {
    public BaseMediationAdConfiguration(Context context, String bidResponse, Bundle configuration, Bundle mediationExtras,
            boolean isTesting, Location location, int taggedForChildDirectedTreatment, int maxAdContentRating,
            String watermark, String adString) {
    }
}
