// Stand-in for the ads SDK's native ad loader (not served by any registry): serves a plain local test ad, no network.
package ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import adsinternal.AdRequestMapper;
import adsinternal.StubAdLoader;
import app.bridge.NativeAdListenerStub;
import app.bridge.NativeAdWrapper;
import app.bridge.NativeImageInterface;
import app.bridge.UnifiedNativeAdInterface;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class NativeAdLoader {
    private final StubAdLoader loader;

    public NativeAdLoader(Context context, StubAdLoader loader, AdRequestMapper mapper) {
        this.loader = loader;
    }

    /** Posts one test ad to the registered native listener on the main looper; a loader without one delivers nothing. */
    public void loadAd(AdManagerAdRequest request) {
        final NativeAdListenerStub listener = loader.builder.nativeAdListener;
        final String adUnitId = loader.builder.adUnitId;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.onNativeAdLoaded(new NativeAdWrapper(new TestAd(adUnitId))));
        }
    }

    /** A plain test ad: headline = ad unit id, a call to action and an icon; every other asset absent. */
    static final class TestAd implements UnifiedNativeAdInterface {
        private final String adUnitId;

        TestAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public List getImages() { return null; }
        public List getMediaItems() { return null; }
        public NativeImageInterface getLogo() { return null; }
        public Object getAttributionInfo() { return null; }
        public void destroy() { }
        public String getHeadline() { return adUnitId; }
        public String getAdvertiser() { return null; }
        public String getCallToAction() { return "Install"; }
        public NativeImageInterface getIcon() { return () -> new ColorDrawable(0xFF1E88E5); }
        public String getPrice() { return null; }
        public double getStarRating() { return -1.0d; }
        public String getStore() { return null; }
    }
}
