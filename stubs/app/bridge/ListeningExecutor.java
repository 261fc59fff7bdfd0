// Stand-in for the ads SDK's internal listening executor (not served by any registry): an Executor that also submits tasks.
package app.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
    <T> ListenableTask<T> submit(Callable<T> task);
}
