/*
 * Provider that builds one of four objects depending on kind. Kind 0 gives a future provider
 * factory over the shared background executor. Kinds 1 and 2 give a settings source or a settings
 * snapshot from the wrapped provider's result. Any other kind gives a scheduled executor whose
 * thread factory comes from the wrapped provider. The wrapped provider's result is cast at use, so
 * it must match the kind chosen. Every get() call builds a new object.
 */
package app.bridge;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ProviderFactory implements InstanceProvider {
    // Selects which instance get() builds.
    public final int kind;
    public final InstanceProvider<ListeningExecutor> provider;

    public ProviderFactory(InstanceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores the wrapped provider.
                ListeningExecutor executor = AdExecutors.background;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new FutureProviderFactory(executor);
            }
            case 1: {
                Settings settings = (Settings) provider.get();
                return new SettingsSource(settings);
            }
            case 2: {
                Settings settings = (Settings) provider.get();
                return new SettingsSnapshot(settings);
            }
            // Any kind outside 0 to 2, such as 3 or -1, lands here. Each call creates a new
            // one-thread pool, and wrapping it as unconfigurable stops callers from changing that
            // pool.
            default: {
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                        (ThreadFactory) provider.get()));
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
        }
    }
}
