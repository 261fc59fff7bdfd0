// Stand-in for the ads SDK's internal indexed task step (not served by any registry).
package com.google.android.gms.internal.ads;

public final class t1_2 {
    public final int index;

    public t1_2(int index) {
        this.index = index;
    }
}
