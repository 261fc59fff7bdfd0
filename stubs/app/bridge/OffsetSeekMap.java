// Stand-in for the ads SDK's internal offset seek map (not served by any registry): the seek map of an offset input.
package app.bridge;

public final class OffsetSeekMap implements SeekMap {
    public final OffsetExtractorInput input;
    public final SeekMap seekMap;

    public OffsetSeekMap(OffsetExtractorInput input, SeekMap seekMap) {
        this.input = input;
        this.seekMap = seekMap;
    }
}
