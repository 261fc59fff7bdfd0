package app.utils;

import android.content.Context;
import android.media.MediaFormat;

import app.bridge.DecodedTrack;
import app.bridge.TrackDecoder;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaFormatUtils {
    /**
     * Waits up to five seconds for a result from a new {@link TrackDecoder} and falls back to
     * {@link TrackDecoder#emptyTrack()} when none arrives.
     */
    public static DecodedTrack pollDecodedTrack(
            Context context,
            String mediaFileUri,
            String optionalData) {

        TrackDecoder decoder = new TrackDecoder(context, mediaFileUri, optionalData);

        DecodedTrack decodedOneTrack = null;
        try {
            // Takes at most one result. A timeout or interrupt yields emptyTrack(), so the method
            // never returns null.
            decodedOneTrack = decoder.decodedTracks.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Interrupted: fall back to the default result below.
        }

        if (decodedOneTrack == null) {
            decodedOneTrack = TrackDecoder.emptyTrack();
        }

        return decodedOneTrack;
    }

    public static void setCodecSpecificData(MediaFormat format, List<byte[]> codecSpecificData) {
        for (int i = 0; i < codecSpecificData.size(); ++i) {
            // The list index becomes the key suffix, so order matters. OpusCsdBuilder output lands
            // as csd-0 header, csd-1 pre-skip and csd-2 pre-roll. wrap shares the array without
            // copying it.
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(codecSpecificData.get(i)));
        }
    }

    public static void setIntegerIfSet(MediaFormat format, String name, int value) {
        // -1 means unset. Any other value, including 0, is written.
        if (value != -1) {
            format.setInteger(name, value);
        }
    }
}
