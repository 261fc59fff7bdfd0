// Stand-in for the ads SDK's remote native image interface (not served by any registry).
package app.bridge;

import android.graphics.drawable.Drawable;

public interface NativeImageInterface {
    Drawable getDrawable();
}
