// Stand-in for the ads SDK's internal signal payload type (not served by any registry).
package app.bridge;

public interface Payload<T> {
}
