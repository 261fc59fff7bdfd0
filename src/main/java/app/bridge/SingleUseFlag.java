/*
 * Holds a single AtomicBoolean, initially false, that threads can test and set atomically.
 */
package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleUseFlag {
    public final AtomicBoolean used = new AtomicBoolean(false);
}
