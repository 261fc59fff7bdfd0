// Stand-in for the ads SDK's internal decoded track (not served by any registry).
package app.bridge;

public final class DecodedTrack {
}
