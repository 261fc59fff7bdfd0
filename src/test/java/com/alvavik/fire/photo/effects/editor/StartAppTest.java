/*
 * Robolectric test that finds the launcher activity through the package manager's launch intent,
 * drives it through startup, and checks that it is Activity_Splash with the spinner and start
 * image present.
 */
package com.alvavik.fire.photo.effects.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: launches the manifest's launcher activity the way Android would and says what shows. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void launcherShowsTheSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry the manifest declares; with none declared this is null and
        // the next line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the layout is inflated
        // and attached before the views are looked up.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        assertEquals(Activity_Splash.class, activity.getClass());
        assertNotNull(activity.findViewById(R.id.spinKitView1));
        assertNotNull(activity.findViewById(R.id.img_app_start));
        // Visibility is only printed, not asserted; isShown is true only when the view and all its
        // ancestors are visible.
        System.out.println("Showing " + activity.getClass().getSimpleName() + ": spinner "
                + (activity.findViewById(R.id.spinKitView1).isShown() ? "visible" : "hidden") + ", start image "
                + (activity.findViewById(R.id.img_app_start).isShown() ? "visible" : "hidden"));
    }
}
