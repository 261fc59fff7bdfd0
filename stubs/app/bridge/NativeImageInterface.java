// Stand-in for the ads SDK's remote native image interface (not served by any registry); also stands for app.bridge.RemoteItem.
package app.bridge;

import android.graphics.drawable.Drawable;

public interface NativeImageInterface {
    Drawable getDrawable();
}
