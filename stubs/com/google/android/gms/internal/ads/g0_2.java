// Stand-in for the ads SDK's internal typed base (not served by any registry).
package com.google.android.gms.internal.ads;

public class g0_2 {
    public final int type;

    public g0_2(int type) {
        this.type = type;
    }
}
