// Stand-in for the ads SDK's internal HTTP error (not served by any registry).
package app.bridge;

public final class HttpError extends Exception {
    public HttpError(String message) {
        super(message);
    }
}
