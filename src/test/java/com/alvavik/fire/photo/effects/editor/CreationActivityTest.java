/*
 * Runs the My Creations screen against a real DCIM folder and a controlled network state. The
 * first test saves two PNG files into the app folder, lets the main looper and the background
 * thumbnail loading finish, and then checks the banner size, the grid cells and the interstitial
 * shown on a cell click. The second starts offline with no folder and expects an empty grid, a
 * collapsed banner container and no interstitial. The png helper here is also used by other test
 * classes to write photo files.
 */
package com.alvavik.fire.photo.effects.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.alvavik.fire.photo.effects.editor.creation.CreationActivity;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Creations: the grid of saved photos, its banner and its interstitial. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gridShowsSavedPhotosAndACellOpensTheShareScreenWithTheInterstitial() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.directory));
        // mkdirs must return true, so the folder is new and holds only the two files written
        // below.
        assertTrue(dir.mkdirs());
        File first = png(new File(dir, "a.png"));
        File second = png(new File(dir, "b.png"));

        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Running the queued main-thread work lets the banner and the interstitial finish their
        // setup before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdManagerAdView);
        assertNotNull(activity.interstitialAd);

        // Laid out by the host: a 50 dp banner, and the grid below it with both cells.
        GridView grid = activity.findViewById(R.id.gridView);
        // The banner is 50 dp tall in pixels: at density 1.0 that is 50, at 2.0 it is 100.
        assertEquals(Math.round(50 * context.getResources().getDisplayMetrics().density), container.getChildAt(0).getHeight());
        assertTrue(grid.getHeight() > 0);
        assertEquals(2, grid.getChildCount());
        ImageView cell0 = (ImageView) grid.getChildAt(0);
        ImageView cell1 = (ImageView) grid.getChildAt(1);
        // Thumbnails arrive asynchronously, so this polls up to 50 times at 100 ms, at most about
        // 5 s, and idles the looper each time so that posted results can land.
        for (int i = 0; i < 50 && (cell0.getDrawable() == null || cell1.getDrawable() == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(cell0.getDrawable());
        assertNotNull(cell1.getDrawable());

        cell0.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), opened.getComponent().getClassName());
        // The interstitial was shown and, once closed, dropped.
        assertNull(activity.interstitialAd);
        cell1.performClick();
        String other = shadowOf(activity).getNextStartedActivity().getData().getPath();
        // The two paths are compared as sets because the test does not fix which file each cell
        // shows.
        assertEquals(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())),
                new HashSet<>(Arrays.asList(opened.getData().getPath(), other)));
    }

    @Test
    public void missingFolderOfflineGivesAnEmptyGridAndNoBannerSpace() {
        // With no active network the banner container is given height 0 and no ads load; the
        // folder was never created, so the grid is also empty.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridView)).getCount());
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        assertEquals(0, container.getLayoutParams().height);
        assertEquals(0, container.getChildCount());
        assertNull(activity.interstitialAd);
    }

    /**
     * Writes an 8x8 ARGB bitmap as PNG at quality 100 and returns the same File, so callers can
     * create and keep a file in one step.
     */
    static File png(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
