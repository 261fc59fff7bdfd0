package app.media;

/**
 * Callback types of the media helpers.
 */
public interface Callbacks {
    interface Listener {
    }
}
