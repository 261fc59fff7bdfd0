// Stand-in for the ads SDK's banner AdManagerAdView (not served by any registry): the app's
// app.ads.BannerAdView, which reserves the ad size; loadAd shows nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import app.ads.BannerAdView;

public class AdManagerAdView extends BannerAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
        setAdSize(sizes[0]);
    }

    public void loadAd(AdManagerAdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
