// Stand-in for the ads SDK's internal read-only iterator (not served by any registry).
package app.bridge;

import java.util.Iterator;

public interface ReadOnlyIterator<E> extends Iterator<E> {
}
