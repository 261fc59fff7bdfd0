// Stand-in for the ads SDK's internal signal receiver (not served by any registry).
package app.bridge;

import android.os.Bundle;

public abstract class SignalReceiver {
    public abstract void onSignalReceived(String signal, String extra, Bundle bundle);

    public abstract void forwardMessage(String message);
}
