// Stand-in for the ads SDK's internal crash reporter (not served by any registry): logs the uncaught exception.
package com.google.android.gms.internal.ads;

import app.logging.AdLog;

public class ExceptionReporter {
    public void report(Thread thread, Throwable throwable) {
        AdLog.error("Uncaught exception in " + thread.getName(), throwable);
    }
}
