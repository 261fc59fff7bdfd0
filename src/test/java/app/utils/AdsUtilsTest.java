/*
 * Runs small checks on the ads helpers, each against a value worked out by hand. They cover Opus
 * codec data on a MediaFormat and optional integer keys, a set hash code, both Base64 alphabets,
 * removal of multiset elements, which HTTP methods take a body, reading the requester type from an
 * ad response, and the empty track returned when decoding does not finish.
 */
package app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.os.Bundle;

import app.bridge.AdRequestConfig;
import app.bridge.AdRequestParcel;
import app.bridge.AdResponse;
import app.bridge.Multiset;
import app.bridge.TrackDecoder;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ads SDK's bundled library helpers. */
@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {
    @Test
    public void opusCodecDataLandsOnTheFormat() {
        byte[] header = new byte[19];
        header[10] = 0x38; // pre-skip 312 samples, little endian
        header[11] = 0x01;
        MediaFormat format = new MediaFormat();
        MediaFormatUtils.setCodecSpecificData(format, OpusCsdBuilder.buildCodecData(header));
        // csd-0 must be backed by the very header array passed in, not by a copy.
        assertSame(header, format.getByteBuffer("csd-0").array());
        // csd-1 is the codec delay in nanoseconds, written in native byte order: 312 samples at
        // the Opus rate of 48 kHz is 6.5 ms, which is 6,500,000 ns.
        assertEquals(6_500_000L, format.getByteBuffer("csd-1").order(ByteOrder.nativeOrder()).getLong());
        // csd-2 is the seek preroll, 80 ms written as nanoseconds.
        assertEquals(80_000_000L, format.getByteBuffer("csd-2").order(ByteOrder.nativeOrder()).getLong());
        // A value of -1 leaves the key absent while 0 is stored, so zero counts as a real value.
        MediaFormatUtils.setIntegerIfSet(format, "max-input-size", -1);
        assertFalse(format.containsKey("max-input-size"));
        MediaFormatUtils.setIntegerIfSet(format, "max-input-size", 0);
        assertEquals(0, format.getInteger("max-input-size"));
    }

    /**
     * A list-backed multiset: the list keeps duplicates while elementSet gives the distinct
     * values, which lets removeAllElements see "a" three times.
     */
    static class Bag extends ArrayList<String> implements Multiset<String> {
        @Override
        public Set<String> elementSet() {
            return new HashSet<>(this);
        }
    }

    @Test
    public void collectionUtils() {
        // The set holds a null, so setHashCode must give it the same contribution as HashSet does,
        // which is 0.
        Set<String> set = new HashSet<>(Arrays.asList("a", "b", "c", null));
        assertEquals(set.hashCode(), CollectionUtils.setHashCode(set));
        // The bits of 0xfb, 0xff and 0x01 split into the 6-bit groups 62, 63, 60 and 1; the
        // URL-safe alphabet maps 62 and 63 to '-' and '_', while the standard one maps them to '+'
        // and '/'.
        byte[] bytes = {(byte) 0xfb, (byte) 0xff, 1};
        String urlSafe = CollectionUtils.encodeBase64(bytes, true);
        assertEquals("-_8B", urlSafe);
        assertArrayEquals(bytes, CollectionUtils.decodeBase64(urlSafe, true));
        assertEquals("+/8B", CollectionUtils.encodeBase64(bytes, false));
        // The message is "Unable to decode " followed by the input, which is one space, hence the
        // two spaces at the end.
        assertEquals("Unable to decode  ",
                assertThrows(IllegalArgumentException.class, () -> CollectionUtils.decodeBase64(" ", false)).getMessage());
        Bag bag = new Bag();
        bag.addAll(Arrays.asList("a", "a", "a", "b", "x"));
        // "a" and "b" are removed and "x" is ignored; the result is true only because the set
        // changed, so the second call returns false.
        assertTrue(CollectionUtils.removeAllElements(set, bag));
        assertEquals(new HashSet<>(Arrays.asList("c", null)), set);
        assertFalse(CollectionUtils.removeAllElements(set, bag));
    }

    @Test
    public void onlyGetAndHeadHaveNoBody() {
        assertFalse(HttpMethodUtils.allowsRequestBody("GET"));
        assertFalse(HttpMethodUtils.allowsRequestBody("HEAD"));
        assertTrue(HttpMethodUtils.allowsRequestBody("POST"));
        // Matching is case-sensitive: lowercase "get" is not treated as GET and counts as allowing
        // a body.
        assertTrue(HttpMethodUtils.allowsRequestBody("get"));
    }

    @Test
    public void requesterTypeAndContentOfAResponse() {
        AdRequestParcel parcel = new AdRequestParcel();
        parcel.extras = new Bundle();
        parcel.extras.putString("query_info_type", "requester_type_3");
        AdResponse response = new AdResponse(new AdRequestConfig(parcel));
        // The "requester_type_" prefix is stripped, a value without that prefix comes back
        // unchanged, and a null response gives "unspecified".
        assertEquals("3", AdQueryUtils.getRequesterType(response));
        assertEquals("unspecified", AdQueryUtils.getRequesterType(null));
        parcel.extras.putString("query_info_type", "banner");
        // The response reads the same Bundle it was built with, so changes made after construction
        // show up.
        assertEquals("banner", AdQueryUtils.getRequesterType(response));
        assertFalse(AdQueryUtils.hasAdContent(response));
        parcel.secondaryContent = "html";
        // Setting secondaryContent on the parcel is enough for the response to count as having ad
        // content.
        assertTrue(AdQueryUtils.hasAdContent(response));
    }

    @Test
    public void pollDecodedTrackFallsBackToTheEmptyTrack() {
        // Nothing decodes here, so the five-second wait ends with the empty track.
        assertSame(TrackDecoder.emptyTrack(),
                MediaFormatUtils.pollDecodedTrack(RuntimeEnvironment.getApplication(), "file:///none.mp4", null));
    }
}
