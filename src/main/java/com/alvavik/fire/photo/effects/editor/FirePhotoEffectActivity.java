/*
 * Loads the picked photo scaled down by powers of two until it fits 720 px a side. A filtered copy
 * is recomputed from eight 0 to 100 levels and shown with an optional frame asset drawn over it at
 * the opacity level. Horizontal lists of frames, tints, colours and fonts, plus a text tool, feed
 * listeners that hold this activity. Written text becomes one draggable sticker in stickerLayout,
 * which also holds the photo. applyFilters ends in applyFrame, so every level change also repaints
 * the frame, while applyFrame alone reuses filtered without refiltering. Save flattens
 * stickerLayout over the photo's bounds to a JPEG, has it scanned, shows a loaded interstitial and
 * opens the viewer.
 */
package com.alvavik.fire.photo.effects.editor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.editor.adapters.ColorAdapter;
import app.editor.adapters.ColorFilterAdapter;
import app.editor.adapters.FontAdapter;
import app.editor.adapters.GalleryAdapter;
import app.media.ScanCompletionLogger;
import app.ui.EffectSeekBarListener;
import app.ui.FireActivityCallback;
import app.ui.FireAdLoadListener;
import imaging.AssetBitmapLoader;
import widgets.DimensionUtils;
import widgets.StickerTextView;

/**
 * Editor screen: the photo from the intent's Uri with a frame, stickers, written text and eight
 * adjustments on it; Save writes the result to DCIM and opens it in CreationViewActivity.
 */
public class FirePhotoEffectActivity extends AppCompatActivity {
    /**
     * Tag for the warnings logged when listing assets or saving fails.
     */
    private static final String TAG = FirePhotoEffectActivity.class.getSimpleName();


    // The adjustment the bar edits: 0 opacity, 1 exposure, 2 contrast, 3 sharpen, 4 highlight,
    // 5 shadow, 6 temperature, 7 vignette. Levels run from 0 to 100; the defaults are neutral.
    public int adjustIndex;
    /**
     * onAdjust reads these in index order, and applyFilters and applyFrame read them as they
     * stand; nothing here clamps a level to 0 to 100.
     */
    public int opacityLevel = 100, exposureLevel = 50, contrastLevel = 50, sharpenLevel,
            highlightLevel = 50, shadowLevel = 50, temperatureLevel = 50, vignetteLevel;

    /**
     * Null until an ad has loaded; onSave shows it only when it is set.
     */
    public AdManagerInterstitialAd interstitialAd;
    public RelativeLayout stickerLayout;
    public EditText editPanel;
    public View colorPanel, fontPanel, frameTypeView;
    /**
     * Null means no frame; otherwise it is a thumbnail asset name, and applyFrame removes "thumb_"
     * from it to reach the full-size file.
     */
    public String frameName;
    public int screenWidth;

    private ImageView image;
    private SeekBar seekBar;
    private TextView sliderValue;
    /**
     * original is never changed and is the source of every refilter; filtered is the last result
     * without the frame.
     */
    private Bitmap original, filtered;
    /**
     * Text starts white; a null font means the default typeface.
     */
    private String textColor = "#FFFFFF", textFont;
    /**
     * Created by the first non-empty text and reused for every later one.
     */
    private StickerTextView textSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_photo_effect);
        screenWidth = DimensionUtils.getScreenWidth(this);
        stickerLayout = findViewById(R.id.sticker_layout);
        image = findViewById(R.id.image);
        editPanel = findViewById(R.id.edit_panel);
        colorPanel = findViewById(R.id.color_panel);
        fontPanel = findViewById(R.id.font_panel);
        // The gallery lists the frames; a frame click tags it with the frame type.
        frameTypeView = findViewById(R.id.gallery);
        sliderValue = findViewById(R.id.slider_value);
        seekBar = findViewById(R.id.seek);
        seekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this));

        // Both sides must fit 720, so a 3000x2000 photo is sampled at 8 to 375x250.
        original = AssetBitmapLoader.loadBitmap(this, getIntent().getData(), 720);
        // Runs only after original and image are set, because it reads the one and ends by setting
        // the other.
        applyFilters();

        String[] colors = getResources().getStringArray(R.array.colors);
        // Frames come from root assets whose names start with thumb_ or snap_, listed as bare
        // names.
        GalleryAdapter galleryAdapter = new GalleryAdapter(assets("", "thumb_", "snap_"), this);
        galleryAdapter.listener = new EditorGalleryListener(this);
        showList(R.id.gallery, galleryAdapter);
        ColorFilterAdapter tintAdapter = new ColorFilterAdapter(colors, this, DimensionUtils.dpToPx(this, 60));
        tintAdapter.listener = new EditorStickerListener(this);
        showList(R.id.tint_panel, tintAdapter);
        EditorColorListener textTool = new EditorColorListener(this);
        findViewById(R.id.text_tool).setOnClickListener(textTool);
        ColorAdapter colorAdapter = new ColorAdapter(colors, this);
        colorAdapter.listener = new EditorColorListener.EditorColorPickListener(textTool);
        showList(R.id.color_panel, colorAdapter);
        // The empty prefix matches every file in fonts, each listed as "fonts/<name>".
        FontAdapter fontAdapter = new FontAdapter(assets("fonts", ""), this);
        fontAdapter.listener = new FireActivityCallback(this);
        showList(R.id.font_panel, fontAdapter);

        // The interstitial is requested only when a network is connected, and the result arrives
        // through FireAdLoadListener.
        if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
            AdManagerInterstitialAd.load(this, getString(R.string.interstital_ad_id),
                    new AdManagerAdRequest.Builder().build(), new FireAdLoadListener(this));
        }
    }

    // Paths of the assets in folder whose names start with one of the prefixes.
    private String[] assets(String folder, String... prefixes) {
        List<String> paths = new ArrayList<>();
        try {
            // Each name is tested against each prefix, so a name matching two prefixes is added
            // twice.
            for (String name : getAssets().list(folder)) {
                for (String prefix : prefixes) {
                    if (name.startsWith(prefix)) paths.add(folder.isEmpty() ? name : folder + "/" + name);
                }
            }
        } catch (IOException e) {
            // A failed listing is only logged, and the method returns whatever was gathered before
            // the failure.
            Log.w(TAG, "Cannot list assets in " + folder, e);
        }
        return paths.toArray(new String[0]);
    }

    private void showList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        // Horizontal and not reversed, so items run left to right in adapter order.
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    private RelativeLayout.LayoutParams overPhoto() {
        // Matching the parent's size with top and bottom aligned to the image gives a sticker the
        // full width and the photo's height. These rules refer to the image, so the image sits in
        // stickerLayout too.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        return params;
    }

    // An adjustment control (its tag is the index) puts its level on the bar.
    public void onAdjust(View control) {
        // The tag must be a string from "0" to "7"; anything else throws when parsed or when
        // indexing the array below.
        adjustIndex = Integer.parseInt((String) control.getTag());
        int level = new int[]{opacityLevel, exposureLevel, contrastLevel, sharpenLevel, highlightLevel,
                shadowLevel, temperatureLevel, vignetteLevel}[adjustIndex];
        // Moves the bar to the stored level of the chosen adjustment, so switching adjustments
        // never resets a level.
        seekBar.setProgress(level);
        updateSliderValue(this, level);
    }

    public static void updateSliderValue(FirePhotoEffectActivity activity, int progress) {
        activity.sliderValue.setText(String.valueOf(progress));
    }

    // Recomputes the shown photo from the original with all levels; neutral levels keep each pixel.
    public void applyFilters() {
        int w = original.getWidth(), h = original.getHeight();
        int[] src = new int[w * h], out = new int[w * h];
        original.getPixels(src, 0, w, 0, 0, w, h);
        // Each 50 levels doubles or halves brightness: level 50 gives 1, 100 gives 2 and 0 gives
        // 0.5.
        float exposure = (float) Math.pow(2, (exposureLevel - 50) / 50f);
        // Contrast runs from 0 (every channel becomes 128) through 1 at level 50 to 2; sharpen
        // runs from 0 to 2.
        float contrast = contrastLevel / 50f, sharpen = sharpenLevel / 50f;
        // Highlight and shadow shifts run from -100 to +100, with 0 at level 50.
        float highlight = (highlightLevel - 50) * 2f, shadow = (shadowLevel - 50) * 2f;
        // Warmth runs from -40 to +40; vignette runs from 0 to 1.
        float warmth = (temperatureLevel - 50) * 0.8f, vignette = vignetteLevel / 100f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                // At a border the missing neighbour index falls back to the pixel itself, so edge
                // pixels never read outside the array.
                int left = i - (x > 0 ? 1 : 0), right = i + (x < w - 1 ? 1 : 0);
                int up = i - (y > 0 ? w : 0), down = i + (y < h - 1 ? w : 0);
                // Squared distance from the centre: 0 there, 1 in the corners.
                float dx = (x - w / 2f) / (w / 2f), dy = (y - h / 2f) / (h / 2f);
                // With vignette 1 the corners get edge 0 and turn black; with 0.5 they are halved;
                // the centre always keeps edge 1.
                float edge = 1 - vignette * (dx * dx + dy * dy) / 2;
                // The source alpha is kept unchanged; the loop below fills in the three colour
                // channels.
                int pixel = src[i] & 0xFF000000;
                // Shifts 16, 8 and 0 select red, green and blue.
                for (int shift = 16; shift >= 0; shift -= 8) {
                    float v = src[i] >> shift & 0xFF;
                    float blur = ((src[left] >> shift & 0xFF) + (src[right] >> shift & 0xFF)
                            + (src[up] >> shift & 0xFF) + (src[down] >> shift & 0xFF)) / 4f;
                    // Unsharp mask against the mean of four neighbours read from src, not from
                    // out, so the result does not depend on scan order.
                    v += sharpen * (v - blur);
                    v *= exposure;
                    // Contrast pivots on mid-grey: 128 stays 128 at any contrast level.
                    v = (v - 128) * contrast + 128;
                    // Tone is taken after exposure and contrast, so the highlight term acts mostly
                    // on bright results and the shadow term on dark ones.
                    float tone = Math.max(0, Math.min(1, v / 255));
                    v += highlight * tone * tone + shadow * (1 - tone) * (1 - tone);
                    // Red gets +warmth and blue gets -warmth; green is left as it is.
                    v += shift == 16 ? warmth : shift == 0 ? -warmth : 0;
                    v *= edge;
                    // The channel is rounded and clamped only here. For example, 200 at exposure
                    // level 100 becomes 400, then 255.
                    pixel |= Math.max(0, Math.min(255, Math.round(v))) << shift;
                }
                out[i] = pixel;
            }
        }
        // A new bitmap on every call; the previous filtered one is simply replaced.
        filtered = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        applyFrame();
    }

    // Shows the filtered photo with the frame (frameName's full-size file) over it at the opacity level.
    public void applyFrame() {
        // Drawing onto a mutable copy leaves filtered untouched, so a later frame or opacity
        // change starts from the unframed photo.
        Bitmap shown = filtered.copy(Bitmap.Config.ARGB_8888, true);
        if (frameName != null) {
            Rect bounds = new Rect(0, 0, shown.getWidth(), shown.getHeight());
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // Integer math: level 100 gives 255 and level 50 gives 127.
            paint.setAlpha(opacityLevel * 255 / 100);
            // The frame is decoded to fit the photo's size, then stretched to its bounds.
            new Canvas(shown).drawBitmap(AssetBitmapLoader.loadBitmap(this, new int[]{bounds.right, bounds.bottom},
                    frameName.replace("thumb_", "")), null, bounds, paint);
        }
        image.setImageBitmap(shown);
    }

    // Writes the text of editPanel onto the photo as a text sticker; an empty argument keeps that
    // part (colour, font asset path, text) as it was.
    public void applyTextStyle(String color, String font, String text) {
        // Only non-empty arguments replace the stored colour, font or panel text.
        if (!color.isEmpty()) textColor = color;
        if (!font.isEmpty()) textFont = font;
        if (!text.isEmpty()) editPanel.setText(text);
        String word = editPanel.getText().toString();
        // With no text, the method returns before any sticker is made or changed.
        if (word.isEmpty()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour must be a string Color.parseColor accepts, such as "#FFFFFF"; otherwise it
        // throws.
        paint.setColor(Color.parseColor(textColor));
        paint.setTextSize(DimensionUtils.dpToPx(this, 40));
        if (textFont != null) paint.setTypeface(Typeface.createFromAsset(getAssets(), textFont));
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The bitmap is as wide as the measured text and as tall as top to bottom. With top -40
        // and bottom 10 it is 50 high, and drawing at y 40 puts the baseline there.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(word)),
                metrics.bottom - metrics.top, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(word, 0, -metrics.top, paint);
        // Added to the layout before its bitmap is set, because activating a sticker needs its
        // parent.
        if (textSticker == null) {
            textSticker = new StickerTextView(this, true);
            stickerLayout.addView(textSticker, overPhoto());
        }
        textSticker.setStickerBitmap(bitmap, true);
    }

    // Renders the photo area with frame and stickers to a JPEG in DCIM/<directory>, then opens it.
    public void onSave(View button) {
        // The output is the size of the image view, not of the photo bitmap.
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the image's position inside stickerLayout puts the photo's top-left at the
        // origin, so stickers outside the photo are cut off.
        canvas.translate(-image.getLeft(), -image.getTop());
        stickerLayout.draw(canvas);
        // The millisecond timestamp gives each save its own name.
        String name = "fire_" + System.currentTimeMillis() + ".jpg";
        File file;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 a shared folder is written through the MediaStore, not a File.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + getString(R.string.directory));
                // The new row carries the name, type and DCIM subfolder; the file's path is then
                // read back from it.
                Uri row = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream stream = getContentResolver().openOutputStream(row);
                     Cursor cursor = getContentResolver().query(row, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                    result.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                    // Moves to the row's only result before reading its path.
                    cursor.moveToFirst();
                    file = new File(cursor.getString(0));
                }
            } else {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        getString(R.string.directory));
                // Creates the DCIM subfolder when it is missing.
                folder.mkdirs();
                file = new File(folder, name);
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    result.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot save " + name, e);
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new ScanCompletionLogger());
        // The interstitial is shown before the viewer starts, and only when one has loaded.
        if (interstitialAd != null) interstitialAd.show(this);
        startActivity(new Intent(this, CreationViewActivity.class).setData(Uri.fromFile(file)));
    }

    /**
     * Holds the activity for the gallery adapter's callbacks.
     */
    public static class EditorGalleryListener implements GalleryAdapter.GalleryListener {
        public final FirePhotoEffectActivity activity;

        public EditorGalleryListener(FirePhotoEffectActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Holds the activity for the tint list's callbacks.
     */
    public static class EditorStickerListener implements ColorFilterAdapter.ColorFilterListener {
        public final FirePhotoEffectActivity activity;

        public EditorStickerListener(FirePhotoEffectActivity activity) {
            this.activity = activity;
        }
    }

    // The text tool: shows or hides the text, colour and font panels.
    public static class EditorColorListener implements View.OnClickListener {
        public final FirePhotoEffectActivity activity;

        public EditorColorListener(FirePhotoEffectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The three panels switch together, keyed on editPanel alone: GONE makes them all
            // visible, and any other state hides them all.
            int visibility = activity.editPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
            activity.editPanel.setVisibility(visibility);
            activity.colorPanel.setVisibility(visibility);
            activity.fontPanel.setVisibility(visibility);
        }

        /**
         * Holds the text tool for the colour list's callbacks.
         */
        public static class EditorColorPickListener implements ColorAdapter.ColorListener {
            public final EditorColorListener colorListener;

            public EditorColorPickListener(EditorColorListener listener) {
                this.colorListener = listener;
            }
        }
    }
}
