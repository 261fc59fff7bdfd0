// Stand-in for the ads SDK's internal settable future (not served by any registry): a CompletableFuture that runs listeners when done.
package com.google.android.gms.internal.ads;

import app.bridge.ListenableTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class SettableTask<V> extends CompletableFuture<V> implements ListenableTask<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
