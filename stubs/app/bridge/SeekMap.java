// Stand-in for the ads SDK's internal media seek map (not served by any registry).
package app.bridge;

public interface SeekMap {
}
