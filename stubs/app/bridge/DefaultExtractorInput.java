// Stand-in for the ads SDK's internal default extractor input (not served by any registry).
package app.bridge;

public abstract class DefaultExtractorInput implements ExtractorInput {
    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput);

    public abstract boolean skipBytes(int length, boolean allowEndOfInput);
}
