/*
 * Empty abstract base for Callbacks.Listener implementations; it adds nothing, so subclasses
 * supply the listener behaviour.
 */
package app.media;

public abstract class BaseListener implements Callbacks.Listener {
}
