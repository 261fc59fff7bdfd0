/*
 * Runs the photo editor on a 64x48 image whose left half is dark and right half bright, saved as a
 * MediaStore JPEG and passed in by its content Uri, as a gallery would. The helpers drive the UI
 * as a user does: click lays out a RecyclerView and taps the item whose tag matches, adjust moves
 * the seek bar of a tagged control and releases it, and tried restores the neutral level
 * afterwards. The tests read the shown bitmap or the top sticker to check frames, stickers, tints,
 * text, fonts and each adjustment by its pixels. The last test saves, then follows the JPEG
 * through the MediaStore, the share screen and My Creations.
 */
package com.alvavik.fire.photo.effects.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.fire.photo.effects.editor.creation.CreationActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import widgets.StickerTextView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirePhotoEffectActivityTest {
    /**
     * The grey levels have equal channels, so the red channel alone tracks brightness: 60 for the
     * dark half and 200 for the bright one.
     */
    private static final int DARK = Color.rgb(60, 60, 60), BRIGHT = Color.rgb(200, 200, 200);
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private File photo;
    private FirePhotoEffectActivity editor;

    @Before
    public void startWithPhoto() throws Exception {
        // 64x48: dark left half, bright right half.
        int[] pixels = new int[64 * 48];
        // i % 64 is the column, so columns 0 to 31 are dark and 32 to 63 bright.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 64 < 32 ? DARK : BRIGHT;
        // As the gallery hands it over: the content Uri of a photo that the MediaStore knows.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        photo = CreationViewActivityTest.fileOf(uri);
        // JPEG at quality 100 can still shift colours, so the tests compare against decoded pixels
        // rather than against DARK and BRIGHT.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, 64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The editor opens on the content Uri and not on the file path.
        editor = Robolectric.buildActivity(FirePhotoEffectActivity.class, new Intent().setData(uri)).setup().get();
    }

    private Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    /**
     * A RecyclerView makes no children until it is measured and laid out, so it is forced to 3000
     * by 200 px, wide enough to bind many items, before the String tags are searched; the first
     * tag containing tagPart is clicked, and the test fails if none matches.
     */
    private void click(int listId, String tagPart) {
        RecyclerView list = editor.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 200);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((String) list.getChildAt(i).getTag()).contains(tagPart)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no item " + tagPart);
    }

    // Picks the adjustment control, moves the bar to level and releases it, as the user does.
    private Bitmap adjust(String control, int level) {
        // Controls are found by the tag strings "0" to "7" anywhere in the window.
        editor.getWindow().getDecorView().findViewWithTag(control).performClick();
        SeekBar bar = editor.findViewById(R.id.seek);
        bar.setProgress(level);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // setProgress alone is not taken as user input, so both callbacks are fired by hand with
        // fromUser true, as a drag and release would.
        listener.onProgressChanged(bar, level, true);
        listener.onStopTrackingTouch(bar);
        return shown();
    }

    /**
     * Reads the result at level, then moves the same control back to neutral, 50 or 0 depending on
     * the control, so the next check starts from the unchanged photo.
     */
    private Bitmap tried(String control, int level, int neutral) {
        Bitmap result = adjust(control, level);
        adjust(control, neutral);
        return result;
    }

    private StickerTextView topSticker() {
        // The last child of the sticker layout is the most recently added sticker.
        return (StickerTextView) editor.stickerLayout.getChildAt(editor.stickerLayout.getChildCount() - 1);
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static boolean contains(Bitmap bitmap, int color) {
        for (int pixel : pixels(bitmap)) if (pixel == color) return true;
        return false;
    }

    @Test
    public void neutralLevelsShowThePhotoUnchanged() throws Exception {
        try (FileInputStream in = new FileInputStream(photo)) {
            // At neutral levels the shown bitmap must match the decoded file pixel for pixel.
            assertArrayEquals(pixels(BitmapFactory.decodeStream(in)), pixels(shown()));
        }
    }

    @Test
    public void frameClickDrawsFrameOverPhotoAtOpacity() {
        int centre = shown().getPixel(32, 24);
        click(R.id.gallery, "fireframe_");
        // The frame turns the pixel at x = 2 orange and leaves the centre as it was.
        assertEquals(Color.rgb(255, 140, 0), shown().getPixel(2, 24));
        assertEquals(centre, shown().getPixel(32, 24));
        // Control "0" at level 0 lowers the frame opacity, so the red channel falls toward the
        // dark photo below it.
        assertTrue(Color.red(adjust("0", 0).getPixel(2, 24)) < 100);
    }

    @Test
    public void stickerClickAddsActiveStickerOfHalfScreenWidth() {
        click(R.id.gallery, "sticker_");
        assertTrue(topSticker().active);
        // The new sticker is the active one, and its bitmap is half the screen width.
        assertEquals(editor.screenWidth / 2, topSticker().stickerBitmap.getWidth());
    }

    @Test
    public void colourClickTintsActiveSticker() {
        click(R.id.gallery, "sticker_");
        click(R.id.tint_panel, "#2196F3");
        Bitmap sticker = topSticker().stickerBitmap;
        assertEquals(Color.parseColor("#2196F3"), sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
        // The tint recolours the sticker's opaque pixels and leaves the transparent corner
        // transparent.
        assertEquals(Color.TRANSPARENT, sticker.getPixel(0, 0));
    }

    @Test
    public void eachAdjustmentChangesPixelsItsOwnWay() {
        Bitmap base = shown();
        // Reference red values from the dark half at x = 8 and the bright half at x = 56.
        int dark = Color.red(base.getPixel(8, 24)), bright = Color.red(base.getPixel(56, 24));
        Bitmap b = tried("1", 80, 50);
        // Control "1" at 80 raises both halves, which is brightness.
        assertTrue(Color.red(b.getPixel(8, 24)) > dark && Color.red(b.getPixel(56, 24)) > bright);
        b = tried("2", 100, 50);
        // Control "2" at 100 pushes the halves apart, which is contrast.
        assertTrue(Color.red(b.getPixel(8, 24)) < dark && Color.red(b.getPixel(56, 24)) > bright);
        b = tried("3", 100, 0);
        // Control "3" darkens column 31 and lightens column 32 across the edge, while x = 8 in the
        // flat dark area stays exactly the same, which is edge sharpening.
        assertTrue(Color.red(b.getPixel(31, 24)) < Color.red(base.getPixel(31, 24)) && Color.red(b.getPixel(32, 24)) > Color.red(base.getPixel(32, 24)));
        assertEquals(base.getPixel(8, 24), b.getPixel(8, 24));
        b = tried("4", 100, 50);
        // Control "4" raises the bright side more than three times as much as the dark side, so it
        // acts on highlights.
        assertTrue(Color.red(b.getPixel(56, 24)) - bright > 3 * (Color.red(b.getPixel(8, 24)) - dark));
        b = tried("5", 100, 50);
        // Control "5" is the reverse and acts on shadows.
        assertTrue(Color.red(b.getPixel(8, 24)) - dark > 3 * (Color.red(b.getPixel(56, 24)) - bright));
        b = tried("6", 100, 50);
        // Control "6" raises red and lowers blue on the grey, which warms it.
        assertTrue(Color.red(b.getPixel(8, 24)) > dark && Color.blue(b.getPixel(8, 24)) < Color.blue(base.getPixel(8, 24)));
        b = tried("7", 100, 0);
        // Control "7" darkens the corner to below 30 while x = 33 near the centre stays within 5
        // of its level, which is a vignette.
        assertTrue(Color.red(b.getPixel(0, 0)) < dark / 2 && Color.red(b.getPixel(33, 24)) > bright - 5);
        // After every control is back at neutral, the image must equal the original, so each
        // adjustment is fully reversible.
        assertTrue(shown().sameAs(base));
    }

    @Test
    public void writtenWordGoesOnPhotoInPickedColourAndFont() {
        editor.findViewById(R.id.text_tool).performClick();
        editor.editPanel.setText("Fire");
        click(R.id.color_panel, "#F44336");
        StickerTextView text = topSticker();
        Bitmap plain = text.stickerBitmap;
        assertTrue(contains(plain, Color.parseColor("#F44336")));
        // Choosing a font re-renders the same text sticker instead of adding a new one, and the
        // sticker keeps its colour.
        click(R.id.font_panel, "Comfortaa");
        assertEquals(text, topSticker());
        assertFalse(text.stickerBitmap.sameAs(plain));
        assertTrue(contains(text.stickerBitmap, Color.parseColor("#F44336")));
    }

    @Test
    public void galleryIgnoresClicksWhileTextPanelsShow() {
        editor.findViewById(R.id.text_tool).performClick();
        int children = editor.stickerLayout.getChildCount();
        click(R.id.gallery, "sticker_");
        // While the text panels are shown, a sticker click in the gallery adds nothing.
        assertEquals(children, editor.stickerLayout.getChildCount());
    }

    @Test
    public void saveWritesJpegThroughMediaStoreAndOpensItOnShareScreenAndInMyCreations() throws Exception {
        // As on a device, DCIM lies inside the external storage that holds the MediaStore's files.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        CreationViewActivityTest.addShareTarget("com.instagram.android", "Instagram");
        // Running the queued main-thread work lets the interstitial load before save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.interstitialAd);
        editor.findViewById(R.id.save).performClick();
        // Saving showed the interstitial, which cleared the field.
        assertNull(editor.interstitialAd);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), next.getComponent().getClassName());
        // The share screen receives the saved file as a plain path.
        File saved = new File(next.getData().getPath());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                editor.getString(R.string.directory)), saved.getParentFile());
        Uri row;
        // Looks up the row the save created by its DATA path, which gives the content Uri the
        // share must send.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE},
                MediaStore.MediaColumns.DATA + "=?", new String[]{saved.getPath()}, null)) {
            assertTrue(cursor.moveToFirst());
            row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            assertEquals("image/jpeg", cursor.getString(1));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        try (FileInputStream in = new FileInputStream(saved)) {
            // Decoding the file itself proves the bytes are JPEG, not only the row's MIME type.
            BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals("image/jpeg", options.outMimeType);

        CreationViewActivity share = Robolectric.buildActivity(CreationViewActivity.class, next).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.ivsharephoto)).getDrawable());
        share.findViewById(R.id.ivshare1).performClick();
        // The share screen maps the file path back to the same MediaStore row.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM));

        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = creations.findViewById(R.id.gridView);
        // My Creations lists exactly the one saved file, and its cell opens that path on the share
        // screen.
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        Intent opened = shadowOf(creations).getNextStartedActivity();
        assertEquals(saved.getPath(), opened.getData().getPath());
        share = Robolectric.buildActivity(CreationViewActivity.class, opened).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.ivsharephoto)).getDrawable());
    }
}
