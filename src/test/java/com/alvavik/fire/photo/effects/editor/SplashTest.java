/*
 * Checks the splash screen, and offers openStartScreen, the path other tests take to reach the
 * start screen. A spinner shows until the looper is idled four seconds; the start image then asks
 * for PERMISSIONS with request code 123 while they are missing, and once they are granted it opens
 * StartScreenActivity, shows the interstitial and finishes.
 */
package com.alvavik.fire.photo.effects.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * assertArrayEquals compares order, so this list must match the order in which the splash
     * requests its permissions.
     */
    public static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    @Test
    public void spinnerThenStartImageWhoseClickAsksPermissionsOrOpensStartScreen() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.spinKitView.getVisibility());
        assertEquals(View.GONE, splash.startImage.getVisibility());
        // Idling four seconds of main-looper time must be enough for the spinner to give way to
        // the start image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, splash.spinKitView.getVisibility());
        assertEquals(View.VISIBLE, splash.startImage.getVisibility());

        splash.startImage.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // While permissions are missing, the click only asks for them and the splash stays open.
        assertFalse(splash.isFinishing());
        // Cleared so that the check below sees only the activity started after the grant.
        shadowOf(splash).clearNextStartedActivities();

        shadowOf(splash.getApplication()).grantPermissions(PERMISSIONS);
        assertNotNull(splash.interstitialAd);
        splash.startImage.performClick();
        assertEquals(StartScreenActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The loaded interstitial was shown; its dismissal clears the field.
        assertNull(splash.interstitialAd);
    }

    // Reaches the start screen as a user does: launcher, permissions granted, start image tapped.
    public static StartScreenActivity openStartScreen() {
        // Granting first makes the click go straight to the start screen; that screen is then
        // built from the intent the splash started, so it gets the same extras.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity_Splash splash = Robolectric.setupActivity(Activity_Splash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        splash.startImage.performClick();
        return Robolectric.buildActivity(StartScreenActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }
}
