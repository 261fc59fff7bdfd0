// Stand-in for the ads SDK's internal media sample reader (not served by any registry).
package app.bridge;

public interface SampleReader {
}
