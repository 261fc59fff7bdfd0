// Stand-in for the ads SDK's internal start task step (not served by any registry).
package com.google.android.gms.internal.ads;

import app.bridge.StartOnceTask;

public final class StartTask {
    public final StartOnceTask task;

    public StartTask(StartOnceTask task) {
        this.task = task;
    }
}
