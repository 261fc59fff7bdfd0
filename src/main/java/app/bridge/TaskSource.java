/*
 * Supplies a listenable task whose result is bounded to a payload type.
 */
package app.bridge;

public interface TaskSource<S extends Payload<?>> {
    ListenableTask<S> getTask();
}
