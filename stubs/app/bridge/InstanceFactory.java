// Stand-in for the ads SDK's internal instance factory (not served by any registry).
package app.bridge;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
