// Stand-in for the ads SDK's internal immutable list (not served by any registry): only its empty iterator.
package com.google.android.gms.internal.ads;

import app.bridge.ReadOnlyIterator;

import java.util.NoSuchElementException;

public class n6<E> {
    public static final ReadOnlyIterator<Object> e = new ReadOnlyIterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };
}
