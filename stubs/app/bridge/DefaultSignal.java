// Stand-in for the ads SDK's internal default signal (not served by any registry).
package app.bridge;

public final class DefaultSignal implements Payload<Object> {
}
