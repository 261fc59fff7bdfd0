// Stand-in for the ads SDK's internal start failure callback (not served by any registry).
package app.bridge;

public final class StartFailureCallback {
    public final StartOnceTask task;

    public StartFailureCallback(StartOnceTask task) {
        this.task = task;
    }
}
