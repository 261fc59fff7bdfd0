// Stand-in for the ads SDK's internal media track output (not served by any registry).
package app.bridge;

public interface TrackOutput {
}
