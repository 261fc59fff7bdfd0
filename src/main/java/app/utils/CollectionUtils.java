/*
 * Helpers for sets and Base64: a set hash code, bulk removal from a set, and Base64 in either the
 * standard or URL-safe form, plus a pass-through that reads sample data into a sink with a fixed
 * last argument of 0.
 */
package app.utils;

import android.util.Base64;

import app.bridge.Multiset;
import app.bridge.SampleReader;
import app.bridge.SampleSink;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public class CollectionUtils {
    public static int readFromStream(SampleSink sink, SampleReader reader, int length, boolean allowEndOfInput) {
        return sink.sampleData(reader, length, allowEndOfInput, 0);
    }

    /**
     * Sums the element hashes, with null counted as zero, so {1, 2} hashes to 3; overflow wraps
     * silently.
     */
    public static int setHashCode(Set<?> s) {
        int hashCode = 0;
        for (Object obj : s) {
            hashCode += obj != null ? obj.hashCode() : 0;
        }
        return hashCode;
    }
    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        // URL-safe output also drops padding; both forms omit line breaks.
        return Base64.encodeToString(bytes, !urlSafe ? Base64.NO_WRAP : Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static boolean removeAllFrom(Set<?> set, Iterator<?> i) {
        boolean modified = false;
        while (i.hasNext()) {
            modified |= set.remove(i.next());
        }
        return modified;
    }

    public static byte[] decodeBase64(String encoded, boolean urlSafe) {
        byte[] decode = Base64.decode(encoded, !urlSafe ? Base64.NO_WRAP : Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // Non-empty input that decodes to nothing is rejected, while an empty string returns an
        // empty array.
        if ((decode.length == 0) && encoded.length() > 0) {
            throw new IllegalArgumentException("Unable to decode ".concat(encoded));
        }
        return decode;
    }

    public static boolean removeAllElements(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof Multiset) {
            collection = ((Multiset) collection).elementSet();
        }
        // Iterates the smaller side. Removing a 100-element set from a 3-element set scans the 3
        // elements and does contains lookups instead of making 100 remove calls.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            return removeAllFrom(set, collection.iterator());
        }

        boolean modified = false;
        Iterator<?> iterator = set.iterator();
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

}
