// Stand-in for the ads SDK's internal track decoder (not served by any registry): no decoder runs here, so no track ever arrives.
package app.bridge;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TrackDecoder {
    private static final DecodedTrack EMPTY = new DecodedTrack();
    public final BlockingQueue<DecodedTrack> decodedTracks = new LinkedBlockingQueue<>();
    public final Context context;
    public final String mediaFileUri;
    public final String optionalData;

    public TrackDecoder(Context context, String mediaFileUri, String optionalData) {
        this.context = context;
        this.mediaFileUri = mediaFileUri;
        this.optionalData = optionalData;
    }

    public static DecodedTrack emptyTrack() {
        return EMPTY;
    }
}
