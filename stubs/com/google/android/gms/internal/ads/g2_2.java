// Stand-in for the ads SDK's internal start task step (not served by any registry).
package com.google.android.gms.internal.ads;

import app.bridge.StartOnceTask;

public final class g2_2 {
    public final StartOnceTask task;

    public g2_2(StartOnceTask task) {
        this.task = task;
    }
}
