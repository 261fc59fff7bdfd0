package com.alvavik.fire.photo.effects.editor;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdListener;
import ads.MediaPlaybackOptions;
import ads.NativeAdLoader;

import app.bridge.AdListenerStub;
import app.bridge.AdLoaderBuilderImpl;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import adsinternal.AdRequestMapper;
import adsinternal.AdapterCreator;
import adsinternal.BuilderCreator;
import adsinternal.ClientFactory;
import app.bridge.MobileAdsSingleton;
import app.bridge.NativeAdListenerStub;
import app.bridge.NativeAdMediaOptions;
import app.bridge.NativeAdOptionsParcel;
import app.bridge.NativeAdWrapper;
import app.bridge.NativeMediaContent;
import adsinternal.StubAdLoader;
import adsinternal.StubAdLoaderBuilder;

import app.ui.CreationAdListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.logging.AdLog;

import nativeads.LoadedNativeAd;

import androidx.core.content.ContextCompat;

import imaging.AssetBitmapLoader;

import widgets.DimensionUtils;

public class CreationViewActivity extends AppCompatActivity {
    /**
     * Used only during onCreate: the package names already placed by collectMatchingTargets, so
     * the second pass can skip them. It is set to null at the end of onCreate.
     */
    public List<String> packageNames;

    public List<ResolveInfo> shareTargets;

    /**
     * Working list for the ordered result; it is copied into shareTargets and then set to null in
     * onCreate.
     */
    public List<ResolveInfo> matchedTargets;

    public String titleText;

    /**
     * Toolbar background, taken from an intent extra with a colour resource as fallback.
     */
    public int toolbarColor;

    /**
     * Colour for the toolbar title, the title TextView and the tinted close icon.
     */
    public int widgetColor;

    /**
     * Absolute path of the shown image, taken from the intent's data URI; both share paths rebuild
     * a File from it.
     */
    public String imagePath;

    /**
     * Static, so it is shared across instances of this activity; each newly loaded ad destroys the
     * one held here before replacing it.
     */
    public static LoadedNativeAd nativeAd;


    /**
     * Generic share: no target component is set, so the system chooser lists every matching app.
     */
    public class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Any exception here is swallowed, so a failed share does nothing visible.
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // findMediaUri returns null when the file has no MediaStore row and does not exist
                // on disk; the stream extra is then null.
                intent.putExtra("android.intent.extra.STREAM", CreationViewActivity.findMediaUri(CreationViewActivity.this.getApplicationContext(), new File(CreationViewActivity.this.imagePath)));
                Intent createChooser = Intent.createChooser(intent, "Share");
                createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CreationViewActivity.this.startActivity(createChooser);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shares to one chosen resolver. setComponent runs after setClassName, so the component built
     * from applicationInfo.packageName decides the target. Exceptions are swallowed.
     */
    public static void shareWith(CreationViewActivity creationViewActivity, ResolveInfo resolveInfo) {
        Uri findMediaUri;
        try {
            findMediaUri = findMediaUri(creationViewActivity.getApplicationContext(), new File(creationViewActivity.imagePath));
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.setClassName(activityInfo.packageName, activityInfo.name);
            intent.putExtra("android.intent.extra.STREAM", findMediaUri);
            intent.setComponent(componentName);
            creationViewActivity.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_save);
        Intent intent = getIntent();
        // Colours and title use extra keys under the ucrop namespace, with resource values as
        // defaults when the extras are absent.
        this.toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        this.widgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        this.titleText = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        // A missing or empty title falls back to R.string.savephoto.
        this.titleText = !TextUtils.isEmpty(this.titleText) ? this.titleText : getResources().getString(R.string.savephoto);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(this.toolbarColor);
        toolbar.setTitleTextColor(this.widgetColor);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(this.widgetColor);
        toolbarTitle.setText(this.titleText);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Comfortaa-Bold.ttf"));
        Drawable cross = ContextCompat.getDrawable(this, R.drawable.ucrop_ic_cross);
        // mutate gives this drawable its own state, so the colour filter does not tint other users
        // of the same drawable resource.
        cross.mutate();
        cross.setColorFilter(this.widgetColor, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(cross);

        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }

        // Exceptions from ad setup are swallowed, so the screen still loads without an ad.
        try {
            RelativeLayout relativeLayout = findViewById(R.id.relAds);
            if (MyGlobal.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(CreationViewActivity.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                // CreationAdListener is passed in as the video lifecycle callbacks, used only if
                // the ad carries video.
                loadNativeAd(this, new CreationAdListener(this));
            } else {
                // Without network the ad container is collapsed to zero height instead of being
                // left empty.
                relativeLayout.getLayoutParams().height = 0;
            }

        } catch (Exception e) {
        }


        // The preview is a square one third of the screen width wide, e.g. 1080 px gives 360 px.
        int width = (int) ((DimensionUtils.getScreenWidth(CreationViewActivity.this) / 3));
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Light.ttf");
        ImageView imageView = (ImageView) findViewById(R.id.ivsharephoto);
        imageView.getLayoutParams().height = width;
        imageView.getLayoutParams().width = width;
        // This line is outside the try, so it requires an intent whose data URI is non-null and
        // whose path is a file path.
        this.imagePath = new File(intent.getData().getPath()).getAbsolutePath();

        imageView.setImageBitmap(AssetBitmapLoader.loadBitmap(this.imagePath, 720, false));
        // Resolving the URI here may insert a MediaStore row for the file as a side effect.
        Uri findMediaUri = findMediaUri(getApplicationContext(), new File(this.imagePath));

        PackageManager packageManager = getPackageManager();

        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.setType("image/*");

        intent2.putExtra("android.intent.extra.STREAM", findMediaUri);
        // Query order decides the order of matches within each preferred substring below.
        this.shareTargets = packageManager.queryIntentActivities(intent2, 0);

        this.packageNames = new ArrayList();
        this.matchedTargets = new ArrayList();

        // Call order sets the order of preferred apps: each call appends its matches in query
        // order. A package matching more than one substring is appended once per match.
        collectMatchingTargets("facebook.katana");
        collectMatchingTargets("instagram.android");
        collectMatchingTargets("facebook.orca");
        collectMatchingTargets("snapchat.android");
        collectMatchingTargets("whatsapp");
        collectMatchingTargets("pinterest");
        collectMatchingTargets("twitter.android");
        collectMatchingTargets("naver.line.android");
        collectMatchingTargets("viber.voip");
        collectMatchingTargets("linkedin.android");
        collectMatchingTargets("android.imoim");


        // Preferred apps come first, followed by every other share target.
        for (int index = 0; index < this.shareTargets.size(); index++) {
            ResolveInfo resolveInfo = (ResolveInfo) this.shareTargets.get(index);
            // The test compares package names, so every activity of a preferred package is
            // excluded here, not just the one matched earlier.
            if (!this.packageNames.contains(resolveInfo.activityInfo.packageName)) {
                this.matchedTargets.add(resolveInfo);
            }
        }
        // shareTargets is refilled in place with the ordered list. The temporaries are then
        // cleared and set to null, so collectMatchingTargets only works before this point.
        this.shareTargets.clear();
        this.shareTargets.addAll(this.matchedTargets);
        this.packageNames.clear();
        this.matchedTargets.clear();
        this.packageNames = null;
        this.matchedTargets = null;
        // Each block binds one index to a fixed view pair: indices 0 to 3 use ivshare1 to
        // ivshare4, and 4 to 6 use ivshare11, ivshare22 and ivshare33. With three targets, only
        // the first three slots get icons and clicks; targets past the seventh are reachable only
        // through "more".
        if (this.shareTargets.size() > 0) {
            ImageView imageView1 = (ImageView) findViewById(R.id.ivshare1);
            TextView textView1 = (TextView) findViewById(R.id.tvshare1);
            // Copied to a final local so the click listener captures this exact resolver.
            final ResolveInfo resolveInfo2 = (ResolveInfo) this.shareTargets.get(0);
            imageView1.setImageDrawable(resolveInfo2.loadIcon(packageManager));
            textView1.setText(resolveInfo2.loadLabel(packageManager));
            textView1.setTypeface(createFromAsset);
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo2);
                }
            });
        }
        if (this.shareTargets.size() > 1) {
            ImageView imageView2 = (ImageView) findViewById(R.id.ivshare2);
            TextView textView2 = (TextView) findViewById(R.id.tvshare2);
            final ResolveInfo resolveInfo3 = (ResolveInfo) this.shareTargets.get(1);
            imageView2.setImageDrawable(resolveInfo3.loadIcon(packageManager));
            textView2.setText(resolveInfo3.loadLabel(packageManager));
            textView2.setTypeface(createFromAsset);
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo3);
                }
            });
        }
        if (this.shareTargets.size() > 2) {
            ImageView imageView3 = (ImageView) findViewById(R.id.ivshare3);
            TextView textView3 = (TextView) findViewById(R.id.tvshare3);
            final ResolveInfo resolveInfo4 = (ResolveInfo) this.shareTargets.get(2);
            imageView3.setImageDrawable(resolveInfo4.loadIcon(packageManager));
            textView3.setText(resolveInfo4.loadLabel(packageManager));
            textView3.setTypeface(createFromAsset);
            imageView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo4);
                }
            });
        }
        if (this.shareTargets.size() > 3) {
            ImageView imageView4 = (ImageView) findViewById(R.id.ivshare4);
            TextView textView4 = (TextView) findViewById(R.id.tvshare4);
            final ResolveInfo resolveInfo5 = (ResolveInfo) this.shareTargets.get(3);
            imageView4.setImageDrawable(resolveInfo5.loadIcon(packageManager));
            textView4.setText(resolveInfo5.loadLabel(packageManager));
            textView4.setTypeface(createFromAsset);
            imageView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo5);
                }
            });
        }
        if (this.shareTargets.size() > 4) {
            ImageView imageView5 = (ImageView) findViewById(R.id.ivshare11);
            TextView textView5 = (TextView) findViewById(R.id.tvshare11);
            final ResolveInfo resolveInfo6 = (ResolveInfo) this.shareTargets.get(4);
            imageView5.setImageDrawable(resolveInfo6.loadIcon(packageManager));
            textView5.setText(resolveInfo6.loadLabel(packageManager));
            textView5.setTypeface(createFromAsset);
            imageView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo6);
                }
            });
        }
        if (this.shareTargets.size() > 5) {
            ImageView imageView6 = (ImageView) findViewById(R.id.ivshare22);
            TextView textView6 = (TextView) findViewById(R.id.tvshare22);
            final ResolveInfo resolveInfo7 = (ResolveInfo) this.shareTargets.get(5);
            imageView6.setImageDrawable(resolveInfo7.loadIcon(packageManager));
            textView6.setText(resolveInfo7.loadLabel(packageManager));
            textView6.setTypeface(createFromAsset);
            imageView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo7);
                }
            });
        }
        if (this.shareTargets.size() > 6) {
            ImageView imageView7 = (ImageView) findViewById(R.id.ivshare33);
            TextView textView7 = (TextView) findViewById(R.id.tvshare33);
            final ResolveInfo resolveInfo8 = (ResolveInfo) this.shareTargets.get(6);
            imageView7.setImageDrawable(resolveInfo8.loadIcon(packageManager));
            textView7.setText(resolveInfo8.loadLabel(packageManager));
            textView7.setTypeface(createFromAsset);
            imageView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreationViewActivity.shareWith(CreationViewActivity.this, resolveInfo8);
                }
            });
        }
        // The "more" slot is always bound, whatever the number of targets.
        ImageView imageView8 = (ImageView) findViewById(R.id.ivsharemore);
        TextView textView8 = (TextView) findViewById(R.id.tvsharemore);
        textView8.setTypeface(createFromAsset);
        imageView8.setOnClickListener(new ShareClickListener());

    }

    // Looks the file up in the MediaStore and registers it there when it is not yet known.
    public static Uri findMediaUri(Context context, File file) {
        String absolutePath = file.getAbsolutePath();
        // Matches rows whose _data column equals the absolute path and asks only for _id.
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, null);
        Uri uri;
        // An empty cursor makes moveToFirst false, so the lookup falls through to the insert
        // branch; a null cursor does the same.
        if (query != null && query.moveToFirst()) {
            int i = query.getInt(query.getColumnIndex("_id"));
            query.close();
            // Only the first matching row is used; an _id of 42 gives EXTERNAL_CONTENT_URI with
            // "/42" appended.
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i);
        } else {
            if (query != null) {
                query.close();
            }
            if (file.exists()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", absolutePath);
                // The new row sets only _data; the URI insert returns is what this method returns.
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uri = null;
            }
        }
        return uri;
    }

    /**
     * Appends every resolver whose package name contains the given substring, recording the name
     * in packageNames and the resolver in matchedTargets. Both lists must be non-null, which holds
     * only inside onCreate.
     */
    public final void collectMatchingTargets(String str) {
        for (int i = 0; i < this.shareTargets.size(); i++) {
            ResolveInfo resolveInfo = (ResolveInfo) this.shareTargets.get(i);
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.contains(str)) {
                this.packageNames.add(packageName);
                this.matchedTargets.add(resolveInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // nativeAd is static, so this destroys the shared ad even if another instance is
            // showing it.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
        } catch (Exception exception) {
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item triggers back navigation; the item is still passed to the superclass
        // afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Builds the loader through BuilderCreator with the client factory from MobileAdsSingleton. It
     * then registers the load listener, the muted media options and the ad listener, builds the
     * loader and sends one request. Each step that can throw RemoteException is logged and
     * skipped, so later steps still run.
     */
    public static void loadNativeAd(final Activity activity, final VideoController.VideoLifecycleCallbacks videoCallbacks) {
        final String adId = activity.getResources().getString(R.string.admob_NativeAd);
        ClientFactory clientFactory = MobileAdsSingleton.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilderImpl builder = (AdLoaderBuilderImpl) new BuilderCreator(clientFactory, activity, adId, adapterCreator).create(activity, false);
        LoadedNativeAd.NativeAdLoadListener loadListener = new LoadedNativeAd.NativeAdLoadListener() {

            @Override
            public void onNativeAdLoaded(LoadedNativeAd unifiedNativeAd) {
                // An ad that arrives after the activity is destroyed, finishing or being recreated
                // is destroyed at once and not shown.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Because the field is static, any ad loaded earlier is destroyed before the new
                // one replaces it.
                if (CreationViewActivity.nativeAd != null) {
                    CreationViewActivity.nativeAd.destroy();
                }
                CreationViewActivity.nativeAd = unifiedNativeAd;

                FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent, filled in, and then added after removeAllViews, so the
                // placeholder shows only the newest ad.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_275, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView, videoCallbacks);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        };
        try {
            // The unreachable throw lets the catch of the checked RemoteException compile; the
            // same pattern repeats in the blocks below.
            if (false) {
                throw (RemoteException) null;
            }
            builder.addNativeAdListener(new NativeAdListenerStub(loadListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        MediaPlaybackOptions.Builder optionsBuilder = new MediaPlaybackOptions.Builder();
        // Video in the ad starts muted.
        optionsBuilder.muted = true;
        MediaPlaybackOptions adOptions = new MediaPlaybackOptions(optionsBuilder);

        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new NativeAdMediaOptions(adOptions), false, 0));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        // The failure callback is empty, so a failed load leaves the placeholder as laid out.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.setAdListener(new AdListenerStub(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        NativeAdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building throws, a StubAdLoader stands in so that loadAd below still has a loader
            // to call.
            adLoader = new NativeAdLoader(activity, builder.build(), AdRequestMapper.INSTANCE);
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            StubAdLoaderBuilder stubBuilder = new StubAdLoaderBuilder();
            adLoader = new NativeAdLoader(activity, new StubAdLoader(stubBuilder), AdRequestMapper.INSTANCE);
        }

        AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
        // The request is built with one registered test device identifier.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adLoader.loadAd(new AdManagerAdRequest(requestBuilder));
    }

    /**
     * Registers each asset view with the NativeAdView, fills in the assets the ad provides and
     * hides the rest. It then attaches the ad, and attaches video callbacks only when the media
     * has video.
     */
    private static void populateUnifiedNativeAdView(LoadedNativeAd nativeAd, NativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        adView.setPriceView(adView.findViewById(R.id.ad_price));

        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        adView.setStoreView(adView.findViewById(R.id.ad_store));

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        TextView headline = (TextView) adView.getHeadlineView();
        // The cast requires the loaded ad to be a NativeAdWrapper, whose delegate supplies the
        // headline and whose icon field supplies the icon.
        NativeAdWrapper adWrapper = (NativeAdWrapper) nativeAd;
        String headlineText = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            headlineText = adWrapper.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        // If reading the headline throws, headlineText stays null and the headline is left empty.
        headline.setText(headlineText);

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing body, call to action, price, store, rating and advertiser become INVISIBLE and
        // keep their space, while a missing icon becomes GONE.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (adWrapper.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adWrapper.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the ad is bound to the
        // completed layout.
        adView.setNativeAd(nativeAd);

        // The cast requires the media content to be a NativeMediaContent; the callbacks are set
        // only when the controller reports video content.
        VideoController vc = ((NativeMediaContent) nativeAd.getMediaContent()).getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(videoCallbacks);
        }
    }
}
