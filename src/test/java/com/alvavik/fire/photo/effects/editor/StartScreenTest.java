/*
 * Robolectric tests for the start screen reached through SplashTest.openStartScreen: picking a
 * photo without storage permission shows a rationale dialog whose positive button sends the
 * request, or asks directly when no rationale is due; a pick result opens FirePhotoEffectActivity
 * only when it carries a URI, and the creations button opens CreationActivity.
 */
package com.alvavik.fire.photo.effects.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alvavik.fire.photo.effects.editor.creation.CreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    @Test
    public void pickWithoutStorageAsksWithRationaleFirst() {
        StartScreenActivity start = SplashTest.openStartScreen();
        // Denying the permission and forcing the rationale check to true makes the click take the
        // dialog branch.
        shadowOf(start.getApplication()).denyPermissions(READ);
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        start.findViewById(R.id.btn_pick).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing has been requested yet, because the dialog must be answered first.
        assertNull(shadowOf(start).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work queued on the main looper by the button click so the request is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertArrayEquals(new String[]{READ}, request.requestedPermissions);

        // Without a rationale to show, the request goes out directly.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(READ, false);
        start.findViewById(R.id.btn_pick).performClick();
        // The latest dialog is unchanged, so no new one was shown, and a new request object shows
        // the permission was asked again.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNotSame(request, shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void pickedPhotoOpensEditorAndMyCreationsOpensGallery() {
        StartScreenActivity start = SplashTest.openStartScreen();
        // The first activity started by the click is the picker, whose intent asks for any image
        // type.
        start.findViewById(R.id.btn_pick).performClick();
        Intent pick = shadowOf(start).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // A result whose intent has no data URI starts nothing.
        assertNull(shadowOf(start).getNextStartedActivity());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The same result with a URI, media item 7 here, starts the editor with that URI as its
        // data.
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadowOf(start).getNextStartedActivity();
        assertEquals(FirePhotoEffectActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo, editor.getData());

        start.findViewById(R.id.btn_creations).performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
