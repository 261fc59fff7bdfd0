/*
 * Holds a key, two boolean flags and a Bundle. The Bundle reference is stored as given, so its
 * contents can still change.
 */
package app.bridge;

import android.os.Bundle;

public final class CallbackArgs {
    public final String key;
    public final boolean isEnabled;
    public final boolean isTest;
    public final Bundle extras;

    public CallbackArgs(String key, boolean isEnabled, boolean isTest, Bundle extras) {
        this.key = key;
        this.isEnabled = isEnabled;
        this.isTest = isTest;
        this.extras = extras;
    }
}
