// Stand-in for the ads SDK's internal media extractor output (not served by any registry).
package app.bridge;

public interface ExtractorOutput {
    void setSeekMap(SeekMap seekMap);

    TrackOutput track(int trackId, int type);

    void endTracks();
}
