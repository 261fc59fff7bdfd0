// Stand-in for the ads SDK's internal indexed task step (not served by any registry).
package com.google.android.gms.internal.ads;

public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
