// Stand-in for the ads SDK's internal media extractor input (not served by any registry).
package app.bridge;

public interface ExtractorInput {
    int skipFully(int length);

    void advancePeekPosition(int length);

    int read(byte[] target, int offset, int length);

    void skipBytes(int length);

    void peekFully(byte[] target, int offset, int length);

    void readFully(byte[] target, int offset, int length);

    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    long getPeekPosition();

    void resetPeekPosition();

    boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    int peek(byte[] target, int offset, int length);

    long getPosition();

    long getLength();
}
