// Stand-in for the ads SDK's internal network logger (not served by any registry): logs with android.util.Log.
package app.bridge;

import android.util.Log;

import java.util.Locale;

public final class NetworkLog {
    private static final String TAG = "AdsNetwork";
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
