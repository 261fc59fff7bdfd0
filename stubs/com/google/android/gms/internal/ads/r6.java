// Stand-in for the ads SDK's internal immutable set (not served by any registry).
package com.google.android.gms.internal.ads;

public class r6<E> {
    public static int f;
}
