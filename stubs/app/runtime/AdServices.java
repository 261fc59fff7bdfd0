// Stand-in for the ads SDK's internal service registry (not served by any registry): a wall clock and the main looper.
package app.runtime;

import android.os.Handler;
import android.os.Looper;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final Clock clock = new Clock();
    public final Handler looperProvider = new Handler(Looper.getMainLooper());

    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
