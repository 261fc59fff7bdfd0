/*
 * Wraps another extractor input or output and shifts positions by baseOffset, so readers see
 * offsets relative to that base. The untyped delegate field takes different roles depending on the
 * constructor: an ExtractorOutput, an ExtractorInput, a List, or, in recordError, a held
 * Exception, with baseOffset then serving as a deadline. Each method casts delegate to the type it
 * needs, so calling a method meant for another role throws ClassCastException.
 */
package app.bridge;

import android.os.SystemClock;

import java.util.List;

public final class OffsetExtractorInput implements ExtractorInput, ExtractorOutput {
    public Object delegate;
    public long baseOffset;

    /**
     * Leaves delegate null and baseOffset 0, the state recordError starts from.
     */
    public OffsetExtractorInput() {
    }

    public OffsetExtractorInput(long baseOffset, ExtractorOutput delegate) {
        this.baseOffset = baseOffset;
        this.delegate = delegate;
    }

    public OffsetExtractorInput(long baseOffset, List delegate) {
        this.baseOffset = baseOffset;
        this.delegate = delegate;
    }

    public OffsetExtractorInput(ExtractorInput delegate, long baseOffset) {
        this.delegate = delegate;
        // A delegate already positioned before baseOffset throws IllegalArgumentException, so
        // getPosition starts at zero or above.
        androidx.core.util.Preconditions.checkArgument(delegate.getPosition() >= baseOffset);
        this.baseOffset = baseOffset;
    }

    /**
     * The delegate receives an OffsetSeekMap built from this and the given map, not the map
     * itself.
     */
    @Override
    public void setSeekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.delegate).setSeekMap(new OffsetSeekMap(this, seekMap));
    }

    @Override
    public TrackOutput track(int trackId, int type) {
        return ((ExtractorOutput) this.delegate).track(trackId, type);
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) this.delegate).endTracks();
    }

    @Override
    public int skipFully(int length) {
        throw null;
    }

    /**
     * This call and the skip, peek and read calls below need the delegate to be a
     * DefaultExtractorInput, or the cast fails. Each passes false as its last argument.
     */
    @Override
    public void advancePeekPosition(int length) {
        ((DefaultExtractorInput) (ExtractorInput) this.delegate).advancePeekPosition(length, false);
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        return ((ExtractorInput) this.delegate).read(target, offset, length);
    }

    @Override
    public void skipBytes(int length) {
        ((DefaultExtractorInput) (ExtractorInput) this.delegate).skipBytes(length, false);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        ((DefaultExtractorInput) (ExtractorInput) this.delegate).tryPeekFully(target, offset, length, false);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        ((DefaultExtractorInput) (ExtractorInput) this.delegate).tryReadFully(target, offset, length, false);
    }

    // Always reads eight bytes into the start of the buffer, whatever range is passed.
    @Override
    public boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return ((ExtractorInput) this.delegate).tryReadFully(target, 0, 8, true);
    }

    @Override
    public long getPeekPosition() {
        // For example, a delegate peek position of 1500 with baseOffset 1000 gives 500.
        return ((ExtractorInput) this.delegate).getPeekPosition() - this.baseOffset;
    }

    @Override
    public void resetPeekPosition() {
        ((ExtractorInput) this.delegate).resetPeekPosition();
    }

    // Always peeks eight bytes into the start of the buffer, whatever range is passed.
    @Override
    public boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return ((ExtractorInput) this.delegate).tryPeekFully(target, 0, 8, true);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        throw null;
    }

    @Override
    public long getPosition() {
        // getPosition and getLength apply the same shift as getPeekPosition.
        return ((ExtractorInput) this.delegate).getPosition() - this.baseOffset;
    }

    // Keeps the first error; once 100 ms have passed since it was kept, it is thrown
    // with the current error attached as suppressed if that one differs.
    public void recordError(Exception exception) {
        // For example, a first error at 2000 ms sets the deadline to 2100. A call at 2050 only
        // holds it, and a call at 2100 or later throws it. delegate is cleared before the throw,
        // so the next error opens a new window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if ((Exception) this.delegate == null) {
            this.delegate = exception;
            this.baseOffset = 100L + elapsedRealtime;
        }
        if (elapsedRealtime >= this.baseOffset) {
            Exception first = (Exception) this.delegate;
            // Skipping self-suppression matters because addSuppressed throws
            // IllegalArgumentException when given the same throwable.
            if (first != exception) {
                first.addSuppressed(exception);
            }
            Exception pending = (Exception) this.delegate;
            this.delegate = null;
            throw sneakyThrow(pending);
        }
    }

    @Override
    public long getLength() {
        return ((ExtractorInput) this.delegate).getLength() - this.baseOffset;
    }

    /**
     * Generic erasure lets a checked exception be thrown without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
