/*
 * Handles uncaught exceptions by first handing the crash to an ExceptionReporter and then
 * forwarding it to the wrapped defaultHandler, so the earlier crash behaviour still runs after
 * reporting.
 */
package app.bridge;

import app.logging.AdLog;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final com.google.android.gms.internal.ads.ExceptionReporter reporter;

    public CrashReportingHandler(com.google.android.gms.internal.ads.ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // If report throws, that failure is swallowed and only a warning is logged. The finally
        // block forwards the crash even if logging itself throws.
        try {
            this.reporter.report(thread, throwable);
        } catch (Throwable unused) {
            try {
                AdLog.warn("AdMob exception reporter failed reporting the exception.");
            } finally {
                Thread.UncaughtExceptionHandler handler = this.defaultHandler;
                if (handler != null) {
                    handler.uncaughtException(thread, throwable);
                }
            }
            return;
        }
        // With a null defaultHandler the exception stops here after being reported.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
