// Stand-in for the ads SDK's native image wrapper (not served by any registry): carries the image's drawable.
package app.bridge;

import android.graphics.drawable.Drawable;

import nativeads.LoadedNativeAd;

public final class NativeImageWrapper extends LoadedNativeAd.Image {
    public final Drawable drawable;

    public NativeImageWrapper(NativeImageInterface image) {
        this.drawable = image.getDrawable();
    }
}
