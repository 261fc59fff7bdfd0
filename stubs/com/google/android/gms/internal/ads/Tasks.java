// Stand-in for the ads SDK's internal future helpers (not served by any registry): transform and timeout on Java's own futures.
package com.google.android.gms.internal.ads;

import app.bridge.ListenableTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class Tasks {
    // A task holding the function's result on the input's value, computed on the executor.
    public static <I, O> ListenableTask<O> transform(ListenableTask<I> input, Function<? super I, ? extends O> function, Executor executor) {
        SettableTask<O> output = new SettableTask<>();
        input.addListener(() -> {
            try {
                output.complete(function.apply(input.get()));
            } catch (ExecutionException e) {
                output.completeExceptionally(e.getCause());
            } catch (Throwable e) {
                output.completeExceptionally(e);
            }
        }, executor);
        return output;
    }

    // A task with the input's outcome, or a TimeoutException if the input is not done in time.
    public static <V> ListenableTask<V> withTimeout(ListenableTask<V> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableTask<V> output = (SettableTask<V>) transform(input, Function.identity(), Runnable::run);
        scheduler.schedule(() -> output.completeExceptionally(new TimeoutException()), timeout, unit);
        return output;
    }
}
