// Stand-in for the ads SDK's internal multiset (not served by any registry).
package app.bridge;

import java.util.Collection;
import java.util.Set;

public interface Multiset<E> extends Collection<E> {
    Set<E> elementSet();
}
