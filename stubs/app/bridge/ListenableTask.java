// Stand-in for the ads SDK's internal listenable future (not served by any registry): a Future that runs listeners when done.
package app.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
