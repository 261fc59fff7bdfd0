/*
 * Provides a SignalCollector that pairs a background executor with the set of task sources from
 * listenersProvider. Each get() call makes a new collector.
 */
package app.bridge;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements InstanceFactory {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<Set<TaskSource<? extends Payload<T>>>> listenersProvider;

    public ExecutorSetFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<Set<TaskSource<? extends Payload<T>>>> listenersProvider) {
        this.executorProvider = executorProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        // The executor is AdExecutors.background, not the value of executorProvider.
        // requireNonNull throws a NullPointerException with this message if it is null.
        ListeningExecutor executor = AdExecutors.background;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // listenersProvider must be a SetFactory, or the cast throws ClassCastException.
        Set listeners = ((SetFactory) this.listenersProvider).get();
        return new SignalCollector(executor, listeners);
    }
}
