// Stand-in for the ads SDK's internal remote service type (not served by any registry).
package app.bridge;

public interface RemoteService {
}
