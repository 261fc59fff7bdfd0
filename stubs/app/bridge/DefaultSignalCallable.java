// Stand-in for the ads SDK's internal default signal task (not served by any registry): makes a new DefaultSignal.
package app.bridge;

import java.util.concurrent.Callable;

public final class DefaultSignalCallable implements Callable<DefaultSignal> {
    public static final DefaultSignalCallable INSTANCE = new DefaultSignalCallable();

    @Override
    public DefaultSignal call() {
        return new DefaultSignal();
    }
}
