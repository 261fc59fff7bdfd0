/*
 * Tracks a search for one byte across successive input chunks and records whether that byte's top
 * two bits are both zero.
 */
package app.bridge;

public final class ByteMarkerScanner {
    public boolean markerSeen;
    public final TrackOutput output;
    public boolean searching;
    public boolean matched;
    public int bytesSkipped;
    public int pendingOffset;
    public long totalBytes;
    public long timestamp;

    public ByteMarkerScanner(TrackOutput output) {
        this.output = output;
    }

    /**
     * While searching, the target byte sits pendingOffset bytes back from offset+1. For example, a
     * chunk with offset 5 and limit 6 misses it and sets pendingOffset to 1, so the next chunk at
     * offset 0 reads bytes[0].
     */
    public final void consume(byte[] bytes, int offset, int limit) {
        if (this.searching) {
            int sawMarker = (offset + 1) - this.pendingOffset;
            if (sawMarker < limit) {
                // Masking with 192 keeps bits 7 and 6. A byte 0x3F gives 0, so matched is true,
                // while 0x80 gives 2.
                this.matched = ((bytes[sawMarker] & 192) >> 6) == 0;
                this.searching = false;
            } else {
                this.pendingOffset = (limit - offset) + this.pendingOffset;
            }
        }
    }

}
