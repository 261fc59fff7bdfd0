/*
 * Start screen with three paths. Pick checks read access to storage, asks for it with a rationale
 * when it is missing, and otherwise opens an image picker. A picked Uri starts the editor. My
 * Creations opens directly. When online, a native ad is requested and any error from that is
 * ignored. Back shows the rate dialog first and leaves only when the dialog is turned off.
 */
package com.alvavik.fire.photo.effects.editor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvavik.fire.photo.effects.editor.creation.CreationActivity;

import app.ui.PermissionRequester;
import app.ui.RateAppDialog;
import app.ui.StartScreenAdListener;

/**
 * Start screen: picks a photo from the gallery for the editor, opens My Creations, and offers the
 * rate dialog on Back.
 */
public class StartScreenActivity extends PermissionRequester {
    /**
     * One code, used both for the permission request and for the picker launch.
     */
    public static final int REQUEST_PICK = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start_screen);
        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String permission = "android.permission.READ_EXTERNAL_STORAGE";
                // Any result other than 0, which is PERMISSION_GRANTED, counts as not granted.
                if (ContextCompat.checkSelfPermission(StartScreenActivity.this, permission) != 0) {
                    requestPermissionWithRationale(permission, getString(R.string.rationale_storage), REQUEST_PICK);
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
                }
            }
        });
        findViewById(R.id.btn_creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartScreenActivity.this, CreationActivity.class));
            }
        });
        // Exceptions from the network check or the ad load are swallowed, so the start screen
        // works without ads.
        try {
            if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
                CreationViewActivity.loadNativeAd(this, new StartScreenAdListener(this));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri does nothing.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, FirePhotoEffectActivity.class).setData(data.getData()));
        }
    }

    @Override
    public void onBackPressed() {
        // A false result means the dialog is turned off, so Back behaves normally.
        if (!RateAppDialog.show(this)) super.onBackPressed();
    }
}
