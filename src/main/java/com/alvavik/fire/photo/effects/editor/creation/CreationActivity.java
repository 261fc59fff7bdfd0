/*
 * Shows a grid of the images stored in a DCIM subfolder named by a string resource, opens a tapped
 * image in a viewer activity, and carries a banner and an interstitial ad. onCreate styles the
 * toolbar from intent extras, sets up ads only when the network is available, then finds the grid
 * and loads it. loadImages runs again on every resume and replaces the adapter each time. The
 * banner view follows the activity lifecycle through pause, resume and destroy. The interstitial
 * is shown after the viewer starts whenever the interstitialAd field holds one.
 */
package com.alvavik.fire.photo.effects.editor.creation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alvavik.fire.photo.effects.editor.CreationViewActivity;
import com.alvavik.fire.photo.effects.editor.MyGlobal;
import com.alvavik.fire.photo.effects.editor.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.InterstitialLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationActivity extends AppCompatActivity {
    public String toolbarTitle;

    public int toolbarWidgetColor;
    public int toolbarColor;

    public ImageGridAdapter imageAdapter;
    public GridView gridView;

    /**
     * Created only by loadBannerAd, so it stays null when offline or when ad setup threw; the
     * lifecycle methods check for that.
     */
    public AdManagerAdView bannerAdView;
    public FrameLayout adContainer;
    /**
     * Read when an image is tapped and shown only if non-null; this class never assigns it.
     */
    public AdManagerInterstitialAd interstitialAd;


    /////////////////////////// Load All Images ///////////////////////
    public void loadImages() {

        // A fresh adapter on each call keeps paths from being duplicated when loadImages runs from
        // both onCreate and onResume.
        imageAdapter = new ImageGridAdapter(this);
        gridView.setAdapter(imageAdapter);


        try {

            File files = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM), getResources().getString(R.string.directory) + "/");

            // listFiles returns null when the folder does not exist; the resulting
            // NullPointerException in the loop is caught below and leaves the grid empty.
            File listFile[] = files.listFiles();
            for (File file : listFile) {

                // Every entry in the folder is added, without filtering by file type.
                imageAdapter.paths.add(file.getAbsolutePath());
                Log.e("@@@@@@@@@@@@", "File ---" + file.getAbsolutePath().toString());


            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    ////////////////////// Image Adapter ///////////////////////////
    public class ImageGridAdapter extends BaseAdapter {


        public LayoutInflater inflater;
        public ArrayList<String> paths = new ArrayList<>();

        public ImageGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {

            return this.paths.size();
        }

        @Override
        public Object getItem(int position) {
            // No item object is exposed, so paths must be read by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Inflates a new view each time rather than reusing convertView, which is what the
            // suppressed lint warning is about; Glide then loads the file path into the image
            // asynchronously.
            View view = inflater.inflate(R.layout.grid_item2, parent, false);
            final ImageView imageView = (ImageView) view.findViewById(R.id.img_id);
            // Each view gets its own listener holding its position, so a tap opens the path of
            // that grid cell.
            imageView.setOnClickListener(new CreationActivity.ImageGridAdapter.ItemClickListener(position));

            RequestBuilder<Drawable> requestBuilder = Glide.with(CreationActivity.this).load(paths.get(position));

            requestBuilder.into(imageView);

            return view;
        }

        /*Using ItemClickListener class to get position and perform onClick Operation*/
        public class ItemClickListener implements View.OnClickListener {
            public final int position;

            public ItemClickListener(int i) {
                position = i;
            }

            @Override
            public void onClick(View view) {

                //Here startActivity performing click operation with position.
                Intent intent1 = new Intent().setClass(CreationActivity.this, CreationViewActivity.class);
                // The absolute path is parsed as a Uri with no scheme and passed to the viewer as
                // the intent data.
                intent1.setData(Uri.parse(paths.get(position)));
                CreationActivity.this.startActivity(intent1);
                // Shown after startActivity is called; a null field skips the ad.
                AdManagerInterstitialAd interstitial = CreationActivity.this.interstitialAd;
                if (interstitial != null) {
                    interstitial.show(CreationActivity.this);
                }


            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Both window changes must come before setContentView, because requestWindowFeature fails
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myphotos);
        Intent intent = getIntent();
        // Toolbar colours and title come from intent extras. They fall back to resource colours
        // and the Creation string when absent or, for the title, empty.
        this.toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        this.toolbarWidgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        String stringExtra = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        this.toolbarTitle = !TextUtils.isEmpty(stringExtra) ? stringExtra
                : getResources().getString(R.string.Creation);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(this.toolbarColor);
        toolbar.setTitleTextColor(this.toolbarWidgetColor);
        TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleTextView.setTextColor(this.toolbarWidgetColor);
        toolbarTitleTextView.setText(this.toolbarTitle);
        toolbarTitleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Comfortaa-Bold.ttf"));
        // mutate gives this screen its own drawable state, so the colour filter does not tint
        // other users of the same icon.
        Drawable drawableForToolbar = ContextCompat.getDrawable(this, R.drawable.ucrop_ic_cross).mutate();
        drawableForToolbar.setColorFilter(this.toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(drawableForToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden because the custom title TextView above shows it.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        /////////////////////////////////////////////////// ADS INTEGRATION /////////////////////////////

        try {

            // When offline, the whole banner setup is skipped and the container is collapsed
            // instead.
            if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(CreationActivity.this, new OnInitializationCompleteListener() {

                    @Override
                    public void onInitializationComplete(InitializationStatus initStatus) {
                        // Initialization complete
                    }
                });

                List<String> testDeviceIds = new ArrayList<>();
                // Sets an empty test-device list globally for later requests.
                RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                MobileAds.setRequestConfiguration(configuration);

                adContainer = findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                // Before layout the container usually reports width 0, so the screen width is
                // used. For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp for the
                // adaptive banner.
                float adWidth = adContainer.getWidth();
                if (adWidth == 0) {
                    adWidth = outMetrics.widthPixels;
                }
                AdSize adSizeAdView = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(CreationActivity.this, (int) (adWidth / density));
                loadBannerAd(adSizeAdView);
            } else {
                adContainer = findViewById(R.id.ad_view_container);
                ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                // A zero height collapses the ad area while offline.
                params.height = 0;

            }
        } catch (Exception e) {
        }

        ///////////////////// Interstitial AD ////////

        try {
            // This is a separate try block, so a failure in banner setup does not skip the
            // interstitial load; exceptions here are also swallowed.
            if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(CreationActivity.this, new OnInitializationCompleteListener() {

                    @Override
                    public void onInitializationComplete(InitializationStatus initStatus) {
                        // Initialization complete

                    }
                });

                AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

                // The load result goes to InterstitialLoadCallback, which receives this activity.
                AdManagerInterstitialAd.load(CreationActivity.this, getResources().getString(R.string.interstital_ad_id), builder.build(), new InterstitialLoadCallback(this));
            }
        } catch (Exception e) {

        }

        //////////////////////////////////////////////////////////////////////////////////////////////////////
        gridView = (GridView) findViewById(R.id.gridView);
        // gridView must be looked up before this call, since loadImages sets its adapter.
        loadImages();

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here picks up images saved while the activity was in the background.
        loadImages();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }

    }

    @Override
    public void onDestroy() {

        // Destroy the AdView.
        if (bannerAdView != null) {
            // Releases the banner before the activity is torn down.
            bannerAdView.destroy();
        }

        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home/Up behaves like the back button; other items go to the default handling.
        if (menuItem.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(menuItem);

        // Respond to the action bar's Up/Home button
        super.onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    public final void loadBannerAd(AdSize adSize) {
        // A new banner view replaces any earlier one in the container, whose views are cleared
        // first.
        bannerAdView = new AdManagerAdView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.admob_id_banner));
        bannerAdView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        // Uses the size computed in onCreate from the container or screen width.
        bannerAdView.setAdSizes(adSize);

        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // Marks one fixed device as a test device for this request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdManagerAdRequest adRequest = builder.build();

        bannerAdView.loadAd(adRequest);
    }


}
