/*
 * Logs each finished media scan at debug level under the class's simple name. It writes two lines:
 * the scanned path, then the resulting uri, which prints as "null" when none is given.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class ScanCompletionLogger implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d(ScanCompletionLogger.class.getSimpleName(), "Scanned " + path + ":");
        Log.d(ScanCompletionLogger.class.getSimpleName(), "-> uri=" + uri);
    }
}
