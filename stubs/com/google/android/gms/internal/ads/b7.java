// Stand-in for the ads SDK's internal empty immutable set (not served by any registry).
package com.google.android.gms.internal.ads;

public final class b7<E> extends r6<E> {
    public static final r6<Object> m = new b7<>();
}
