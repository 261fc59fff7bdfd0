// Stand-in for the ads SDK's internal shared executors (not served by any registry): real Java thread pools.
package app.bridge;

import com.google.android.gms.internal.ads.SettableTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AdExecutors {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "AdExecutors");
        thread.setDaemon(true);
        return thread;
    };
    public static final ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor(DAEMON);
    public static final ListeningExecutor background = new ListeningExecutor() {
        private final ExecutorService pool = Executors.newCachedThreadPool(DAEMON);

        @Override
        public void execute(Runnable command) {
            pool.execute(command);
        }

        @Override
        public <T> ListenableTask<T> submit(Callable<T> task) {
            SettableTask<T> result = new SettableTask<>();
            pool.execute(() -> {
                try {
                    result.complete(task.call());
                } catch (Exception e) {
                    result.completeExceptionally(e);
                }
            });
            return result;
        }
    };
}
