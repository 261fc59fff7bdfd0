// Stand-in for the ads SDK's internal service callback type (not served by any registry).
package app.bridge;

public interface ServiceCallback {
}
