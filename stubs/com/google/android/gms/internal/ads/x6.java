// Stand-in for the ads SDK's internal empty immutable list (not served by any registry).
package com.google.android.gms.internal.ads;

public final class x6<E> extends n6<E> {
    public static final n6<Object> h = new x6<>();
}
