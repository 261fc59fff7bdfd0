/*
 * Runs the save-and-share screen on a photo that the MediaStore knows about. The open helper
 * inserts a row under DCIM, writes a PNG to the file behind that row, and starts the activity with
 * the plain file path and an optional title extra. addShareTarget registers fake apps that answer
 * image sends, so the tests can check the order of the share shortcuts and that every share sends
 * the MediaStore content Uri rather than the file path. The remaining tests cover the toolbar
 * title fallback and which native ad assets are shown.
 */
package com.alvavik.fire.photo.effects.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The save and share screen: preview, share shortcuts, title and native ad. */
@RunWith(RobolectricTestRunner.class)
public class CreationViewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Set by open to the inserted MediaStore row; the share intents must carry exactly this Uri as
     * their stream.
     */
    private Uri photoUri;

    // A photo saved to DCIM/<directory> and known to the MediaStore, as the editor leaves it.
    private CreationViewActivity open(String title) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.png");
        // The relative path places the file in the same folder that the editor saves into.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + context.getString(R.string.directory));
        photoUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File photo = CreationActivityTest.png(fileOf(photoUri));
        // The activity receives only the file path, so it must find the MediaStore row from that
        // path by itself to share photoUri.
        Intent intent = new Intent(context, CreationViewActivity.class).setData(Uri.parse(photo.getAbsolutePath()))
                .putExtra("com.yalantis.ucrop.UcropToolbarTitleText", title);
        CreationViewActivity activity = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        // Running the queued main-thread work lets the native ad and the share shortcuts fill in
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // The file that the MediaStore keeps for row, with its folder made.
    static File fileOf(Uri row) {
        // Reads the DATA column, the on-disk path the MediaStore assigned to the row; the result
        // of moveToFirst is not checked, so the row must exist.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // The parent folder is created so that a FileOutputStream on this path can succeed.
            file.getParentFile().mkdirs();
            return file;
        }
    }

    static void addShareTarget(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), info);
    }

    @Test
    public void preferredShareTargetComesFirstAndShortcutsShareTheMediaStoreUri() throws Exception {
        addShareTarget("com.example.notes", "Notes");
        // Notes is registered first, yet Instagram must take the first shortcut, so the screen
        // puts that package ahead regardless of query order.
        addShareTarget("com.instagram.android", "Instagram");
        CreationViewActivity activity = open(null);

        ImageView preview = activity.findViewById(R.id.ivsharephoto);
        // The preview is a square a third of the screen wide, e.g. 160 by 160 px on a 480 px wide
        // screen.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels / 3, preview.getLayoutParams().width);
        assertEquals(preview.getLayoutParams().width, preview.getLayoutParams().height);
        assertEquals("Instagram", ((TextView) activity.findViewById(R.id.tvshare1)).getText().toString());
        assertEquals("Notes", ((TextView) activity.findViewById(R.id.tvshare2)).getText().toString());

        activity.findViewById(R.id.ivshare1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shortcut wraps a send aimed at one package inside a chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getComponent().getPackageName());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(photoUri, stream);

        activity.findViewById(R.id.ivsharemore).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, more.getAction());
        Intent anyTarget = more.getParcelableExtra(Intent.EXTRA_INTENT);
        // More leaves the send without a component, so the chooser may offer every target, but it
        // shares the same stream.
        assertNull(anyTarget.getComponent());
        assertEquals(stream, anyTarget.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void titleExtraSetsTheTitleAndAnEmptyOneFallsBack() throws Exception {
        assertEquals("Mine", ((TextView) open("Mine").findViewById(R.id.toolbar_title)).getText().toString());
        // An empty title falls back to the savephoto string, while a non-empty one is shown as
        // given.
        assertEquals(context.getString(R.string.savephoto),
                ((TextView) open("").findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void nativeAdFillsThePlaceholderAndHidesAbsentAssets() throws Exception {
        FrameLayout placeholder = open(null).findViewById(R.id.fl_adplaceholder);
        // The ad view is put into the placeholder as its first child.
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertEquals(context.getString(R.string.admob_NativeAd), ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertNotNull(((ImageView) ad.findViewById(R.id.ad_app_icon)).getDrawable());
        // The assets the test ad lacks are INVISIBLE rather than GONE, so they keep their space in
        // the layout.
        for (int id : new int[]{R.id.ad_body, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, ad.findViewById(id).getVisibility());
        }
    }
}
