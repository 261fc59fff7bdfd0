// Stand-in for the ads SDK's internal typed base (not served by any registry).
package com.google.android.gms.internal.ads;

public class ProtoType {
    public final int type;

    public ProtoType(int type) {
        this.type = type;
    }
}
