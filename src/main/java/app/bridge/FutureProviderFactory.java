/*
 * Provides tasks by submitting the shared DefaultSignalCallable to the given executor, so every
 * getTask call starts a new, separate task.
 */
package app.bridge;

public final class FutureProviderFactory implements TaskSource<DefaultSignal> {
    public final ListeningExecutor executor;

    public FutureProviderFactory(ListeningExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableTask<DefaultSignal> getTask() {
        return this.executor.submit(DefaultSignalCallable.INSTANCE);
    }
}
