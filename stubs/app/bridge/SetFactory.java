// Stand-in for the ads SDK's internal set factory (not served by any registry): a set of what its providers give.
package app.bridge;

import java.util.LinkedHashSet;
import java.util.Set;

public class SetFactory<T> implements InstanceFactory<Set<T>> {
    private final InstanceProvider<T>[] providers;

    @SafeVarargs
    public SetFactory(InstanceProvider<T>... providers) {
        this.providers = providers;
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (InstanceProvider<T> provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
