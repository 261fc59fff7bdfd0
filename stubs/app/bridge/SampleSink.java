// Stand-in for the ads SDK's internal media sample sink (not served by any registry).
package app.bridge;

public interface SampleSink {
    int sampleData(SampleReader reader, int length, boolean allowEndOfInput, int part);
}
