// Stand-in for the ads SDK's internal instance provider (not served by any registry).
package app.bridge;

public interface InstanceProvider<T> {
    T get();
}
