// Stand-in for the ads SDK's interstitial ad (not served by any registry); also stands for g3.c_2 and
// interstitial.InterstitialAdLoader. Local only: a load succeeds on the main looper, show() is dismissed at once.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManagerInterstitialAd {
    private f3.j_2 fullScreenCallback;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, final g3.d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new AdManagerInterstitialAd()));
    }

    public void a(f3.j_2 callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.a();
        }
    }
}
