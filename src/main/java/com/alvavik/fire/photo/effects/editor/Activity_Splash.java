package com.alvavik.fire.photo.effects.editor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

/**
 * Splash screen: shows a spinner and requests an interstitial when online. It then reveals a start
 * image whose click checks permissions and opens StartScreenActivity.
 */
@SuppressLint({"SetJavaScriptEnabled"})
public class Activity_Splash extends AppCompatActivity {
    public static final int placeholderFlag = 0;

    // Delay in milliseconds before the start image appears after each resume, and between repeats
    // of RevealRunnable; 4000 gives four seconds.
    public int delayMillis = 4000;
    public AdManagerInterstitialAd interstitialAd;
    public ImageView at_resultimage;
    public Handler handler = new Handler();

    public SpinKitView spinKitView;
    public Runnable revealRunnable;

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
            // Below API 23 no runtime check is made, so the click always proceeds.
            boolean canProceed = true;
            Activity_Splash splash = Activity_Splash.this;
            if (Build.VERSION.SDK_INT >= 23) {
                int readPermission = ContextCompat.checkSelfPermission(splash, "android.permission.READ_EXTERNAL_STORAGE");
                int writePermission = ContextCompat.checkSelfPermission(splash, "android.permission.WRITE_EXTERNAL_STORAGE");
                int cameraPermission = ContextCompat.checkSelfPermission(splash, "android.permission.CAMERA");
                ArrayList arrayList = new ArrayList();
                // Any nonzero check result counts as not granted.
                if (readPermission != 0) {
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (writePermission != 0) {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (cameraPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    // While any of the three permissions is missing, the click only requests them
                    // with code 123 and stays on this screen; a later click checks again.
                    ActivityCompat.requestPermissions(splash, (String[]) arrayList.toArray(new String[arrayList.size()]), 123);
                    canProceed = false;
                } else {
                    canProceed = true;
                }
            }
            if (canProceed) {
                Activity_Splash.this.startActivity(new Intent(Activity_Splash.this, StartScreenActivity.class));
                Activity_Splash.this.finish();
                // Runs after this activity is already finished, and is skipped while no ad has
                // been assigned.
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
            // Re-posts before swapping views, so the swap repeats every delayMillis until onPause
            // removes revealRunnable.
            Activity_Splash.this.handler.postDelayed(Activity_Splash.this.revealRunnable, (long) Activity_Splash.this.delayMillis);
            Activity_Splash.this.spinKitView.setVisibility(8);
            Activity_Splash.this.at_resultimage.setVisibility(0);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cut_splash);


        // Ad setup errors are swallowed so the splash still works without ads.
        try {
            if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(Activity_Splash.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
                AdManagerAdRequest adRequest = requestBuilder.build();
                AdManagerInterstitialAd.load(Activity_Splash.this,getResources().getString(R.string.interstital_ad_id), adRequest, new SplashAdLoadListener(Activity_Splash.this));

            }
        } catch (Exception e) {
        }


        this.at_resultimage = (ImageView) findViewById(R.id.img_app_start);
        this.spinKitView = (SpinKitView) findViewById(R.id.spinKitView1);
        SpinnerDrawableBase fadingCircle = new SpinnerDrawable();
        fadingCircle.setColor(-1);
        this.spinKitView.setIndeterminateDrawable(fadingCircle);
        this.spinKitView.setVisibility(0);
        // The start image stays hidden, and so cannot be clicked, until RevealRunnable shows it.
        this.at_resultimage.setVisibility(8);
        this.at_resultimage.setOnClickListener(new StartClickListener());
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.updateReceiver);
        try {
            // Stops the reveal loop while paused. onResume posts a new RevealRunnable, so the full
            // delay starts again on every resume.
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
            this.revealRunnable = new RevealRunnable();
            this.handler.postDelayed(this.revealRunnable, (long) this.delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
}
