/*
 * Queues tasks for a remote service and enqueues its start-up work at most once per instance,
 * guarded by lock.
 */
package app.bridge;

import app.callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.StartTask;

public final class StartOnceTask extends ListenerQueue<RemoteService> {
    public final ServiceCallback callback;
    public final Object lock = new Object();
    public boolean started;

    public StartOnceTask(ServiceCallback callback) {
        super(0);
        this.callback = callback;
    }

    public final void startOnce() {
        synchronized (this.lock) {
            // Only the first call enqueues, and later calls from any thread do nothing. The
            // IndexedTask pair is queued before StartTask, so it comes first.
            if (!this.started) {
                this.started = true;
                enqueue(new com.google.android.gms.internal.ads.IndexedTask(1), new IndexedCallback(2));
                enqueue(new StartTask(this), new StartFailureCallback(this));
            }
        }
    }
}
