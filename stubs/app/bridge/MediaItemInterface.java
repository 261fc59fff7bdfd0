// Stand-in for the ads SDK's remote media item interface (not served by any registry).
package app.bridge;

public interface MediaItemInterface {
}
