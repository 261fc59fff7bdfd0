package app.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class OpusCsdBuilder {
    private static final long NS_IN_S = 1_000_000_000L;
    /**
     * 80 ms in nanoseconds. The int product, 80,000,000, fits before it is widened to long.
     */
    private static final long MIN_SEEK_PREROLL_NS = 80 * 1_000_000;

    /**
     * Returns the header, the pre-skip delay in nanoseconds (pre-skip samples at 48 kHz)
     * and the seek pre-roll in nanoseconds, each as native-order bytes after the header.
     */
    public static List<byte[]> buildCodecData(byte[] initializationData) {
        // Pre-skip is the little-endian 16-bit value at bytes 10 and 11, so the array must hold at
        // least 12 bytes.
        int preSkipInSamples = ((initializationData[10] & 0xFF) | ((initializationData[11] & 0xFF) << 8));
        List<byte[]> codecData = new ArrayList<>(3);
        codecData.add(initializationData);
        // Multiplying before dividing keeps precision and fits in a long. Example: 312 samples
        // gives 312 * 1e9 / 48000 = 6,500,000 ns.
        codecData.add(longToNativeBytes(NS_IN_S * preSkipInSamples / 48_000));
        codecData.add(longToNativeBytes(MIN_SEEK_PREROLL_NS));
        return codecData;
    }

    public static byte[] longToNativeBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

}
