/*
 * Shows a splash screen with a white spinner and, when the network is available, starts Mobile Ads
 * and begins loading an interstitial ad. Each resume posts RevealRunnable after delayMillis, which
 * hides the spinner and shows a tappable start image; each pause removes that callback and the
 * local broadcast receiver. Tapping the image on API 23 and later checks storage and camera
 * permissions and requests any that are missing. Once nothing is missing, it opens
 * StartScreenActivity, finishes the splash, and shows the interstitial if one is assigned.
 */
package com.alvavik.fire.photo.effects.editor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import drawables.SpinnerDrawableBase;

import spinners.SpinnerDrawable;

import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.SplashAdLoadListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

@SuppressLint({"SetJavaScriptEnabled"})
public class Activity_Splash extends AppCompatActivity {
    public static final int placeholderFlag = 0;

    // Delay in milliseconds before the first reveal, and also the interval at which RevealRunnable
    // re-posts itself (4000 ms = 4 s).
    public int delayMillis = 4000;
    // Stays null until assigned; the start click shows it only when it is non-null, so a failed or
    // slow load simply skips the ad.
    public AdManagerInterstitialAd interstitialAd;
    public ImageView startImage;
    // Created during construction, so it posts to the looper of the thread that builds the
    // activity, the main thread.
    public Handler handler = new Handler();

    public SpinKitView spinKitView;
    // onPause removes callbacks by this reference, so it must be the same object that onResume
    // posted.
    public Runnable revealRunnable;

    // Registered for "ACTION_UPDATE_DATA" on LocalBroadcastManager in onResume and unregistered in
    // onPause; its onReceive does nothing.
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    class StartClickListener implements View.OnClickListener {
        StartClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Below API 23 the permission block is skipped, so this stays true and the start
            // screen opens at once.
            boolean canProceed = true;
            Activity_Splash splash = Activity_Splash.this;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int readPermission = ContextCompat.checkSelfPermission(splash, "android.permission.READ_EXTERNAL_STORAGE");
                int writePermission = ContextCompat.checkSelfPermission(splash, "android.permission.WRITE_EXTERNAL_STORAGE");
                int cameraPermission = ContextCompat.checkSelfPermission(splash, "android.permission.CAMERA");
                ArrayList<String> missingPermissions = new ArrayList<>();
                if (readPermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add("android.permission.CAMERA");
                }
                if (!missingPermissions.isEmpty()) {
                    // This class does not override onRequestPermissionsResult, so after granting,
                    // the user must tap the image again to get past the check.
                    ActivityCompat.requestPermissions(splash, missingPermissions.toArray(new String[missingPermissions.size()]), 123);
                    canProceed = false;
                } else {
                    canProceed = true;
                }
            }
            if (canProceed) {
                // The start screen is launched and the splash finished before the interstitial is
                // shown, so the ad appears over the new screen.
                Activity_Splash.this.startActivity(new Intent(Activity_Splash.this, StartScreenActivity.class));
                Activity_Splash.this.finish();
                if (interstitialAd != null)
                interstitialAd.show(Activity_Splash.this);
            }
        }
    }

    // Swaps the spinner for the start image and keeps re-posting itself.
    class RevealRunnable implements Runnable {
        RevealRunnable() {
        }

        @Override
        public void run() {
            // It re-posts itself before touching the views, so after the first run it runs again
            // every delayMillis until onPause removes it; later runs only reapply the same
            // visibilities.
            Activity_Splash.this.handler.postDelayed(Activity_Splash.this.revealRunnable, Activity_Splash.this.delayMillis);
            Activity_Splash.this.spinKitView.setVisibility(View.GONE);
            Activity_Splash.this.startImage.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must provide img_app_start and spinKitView1, which are looked up below.
        setContentView(R.layout.cut_splash);


        // Any exception from ad setup is swallowed, so the splash continues without an ad.
        try {
            if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(Activity_Splash.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                // The load starts right away, without waiting for the empty initialization
                // callback.
                AdManagerInterstitialAd.load(Activity_Splash.this,getResources().getString(R.string.interstital_ad_id), new AdManagerAdRequest.Builder().build(), new SplashAdLoadListener(Activity_Splash.this));

            }
        } catch (Exception e) {
        }


        this.startImage = findViewById(R.id.img_app_start);
        this.spinKitView = findViewById(R.id.spinKitView1);
        SpinnerDrawableBase fadingCircle = new SpinnerDrawable();
        fadingCircle.setColor(Color.WHITE);
        this.spinKitView.setIndeterminateDrawable(fadingCircle);
        // Initial state: spinner showing and start image hidden, so the image can't be tapped
        // until RevealRunnable reveals it.
        this.spinKitView.setVisibility(View.VISIBLE);
        this.startImage.setVisibility(View.GONE);
        this.startImage.setOnClickListener(new StartClickListener());
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.updateReceiver);
        try {
            // If the activity pauses before the delay ends, the image stays hidden until the next
            // resume posts a new runnable.
            this.handler.removeCallbacks(this.revealRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(this.updateReceiver, new IntentFilter("ACTION_UPDATE_DATA"));
        try {
            // A new runnable is created on each resume; the previous one was removed in onPause,
            // so only one reveal loop is pending.
            this.revealRunnable = new RevealRunnable();
            this.handler.postDelayed(this.revealRunnable, this.delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
}
