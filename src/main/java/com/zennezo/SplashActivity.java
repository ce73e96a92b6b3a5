/*
 * Runs the splash screen: onCreate sends a screen view, records startTime, and registers a
 * process-wide lifecycle observer keyed by the Android ID. It also starts the analytics SDK when
 * remote settings enable it, updates the first-launch and repeat-user flags, and loads a GIF and a
 * WAV from the cache directory. showSplash plays them together. When the GIF finishes its first
 * loop, it releases the audio, opens DetailsActivity with the CONTENT_ID extra that start() put on
 * the intent, and finishes. Any failure while loading or showing the media goes straight to
 * DetailsActivity.
 */
package com.zennezo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics10.AnalyticsKeys;
import app.analytics10.DeviceUtils;
import app.analytics.GodavariSDKAnalytics;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;
import observers.AnalyticsLifecycleObserver;
import app.analytics12.PlayerAnalytics;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import app.config2.SdkConfigManager;
import app.playerfeature.config.LogMessageBuilder;
import analytics2.AnalyticsTracker;
import app.config3.AdsUtils;
import app.config3.PrefsStore;

import com.bumptech.glide.Glide;
import com.zennezo.config.GodavariAnalyticsSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class SplashActivity extends AppCompatActivity {

    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Wall-clock milliseconds taken in onCreate; onPause and the animation-completion listener
     * both measure elapsedTime from it.
     */
    public long startTime;
    public long elapsedTime;
    public long savedTime;
    public String androidId;

    /**
     * Holds the splash audio player so onDestroy can release it if the activity is destroyed
     * before the GIF completes; the completion listener sets it to null before releasing the
     * player itself, so only one of the two releases it.
     */
    public MediaPlayer mediaPlayer;

    public String contentId = "";

    /**
     * Stores the duration in elapsedTime and returns the same value so a caller can use it inline.
     */
    private long setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return elapsedTime;
    }

    /**
     * Queries Settings.Secure once and caches the result; a null or empty result is not kept, so
     * the next call queries again.
     */
    public final String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }
    /**
     * Reads unique_id from the private PlayerUserData preferences, defaulting to PlayerUtility's
     * Android ID when the key is absent; if reading throws, the exception is logged and
     * DeviceUtils supplies the Android ID instead.
     */
    public final String getUniqueId() {
        String uniqueID = "";
        try {
            SharedPreferences sharedpreferences = this.getSharedPreferences("PlayerUserData", Context.MODE_PRIVATE);
            uniqueID = sharedpreferences.getString("unique_id", PlayerUtility.getAndroidId(getApplicationContext()));
        }catch(Exception e){
            LogUtils.logError(TAG, ErrorMessageBuilder.append(e, LogMessageBuilder.create("*** Handled exception "), " , ").append(e.getCause()).toString());
            uniqueID = DeviceUtils.getAndroidId(this);
        }
        return uniqueID;
    }

    /**
     * Sends analytics settings only when the config manager returns settings with the enable flag
     * set; any exception is logged and swallowed so onCreate still reaches the splash media.
     */
    public void initGodavariAnalytics() {
        try {
            GodavariAnalyticsSettings analyticsSettings = SdkConfigManager.getInstance().getAnalyticsSettings();
            if (analyticsSettings != null && analyticsSettings.isEnableGodavariSdk()) {
                if (analyticsSettings.isEnableGodavariSdk()) {
                    sendAnalyticsSettings(analyticsSettings);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, ErrorMessageBuilder.append(e, LogMessageBuilder.create("*** Handled exception "), " , "), TAG);
        }
    }

    /**
     * Both files must already be in the cache directory; a missing or unreadable GIF makes the
     * GifDrawable constructor throw, and OutOfMemoryError is caught as well because decoding a
     * large GIF can exhaust memory, so either case skips the splash.
     */
    public void loadSplashMedia() {
        try{
            File gifFile = new File(getCacheDir(), "splashScreen.gif");
            File audioFile = new File(getCacheDir(), "splashScreenAudio.wav");
            GifDrawable storyGifImage = new GifDrawable(gifFile.getAbsolutePath());
            showSplash(storyGifImage, audioFile.getAbsolutePath());
        }catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            DetailsActivity.launch(SplashActivity.this, getIntent().getStringExtra("CONTENT_ID"));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.getInstance().sendScreenView("splash screen");

        setContentView(R.layout.activity_splash);

        // Taken after setContentView, so measured durations exclude layout inflation.
        startTime = System.currentTimeMillis();

        // The observer, analytics start and first-launch tracking share one try block, so an
        // exception in an earlier step skips the later ones, while the splash media below still
        // loads.
        try {
            AnalyticsLifecycleObserver observer = new AnalyticsLifecycleObserver(this.getApplication(), getAndroidId());
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);

            initGodavariAnalytics();
            // Marks the first installation and flags users returning after seven days
            trackFirstLaunch();
        } catch (Exception e){
            ErrorLogger.log(e, ErrorMessageBuilder.append(e, LogMessageBuilder.create("*** Handled exception "), " , "), TAG);
        }

        loadSplashMedia();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a player the completion listener has not already taken; nulling the field
        // prevents a second release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time from onCreate up to this pause; the completion listener overwrites it if the GIF
        // finishes later.
        elapsedTime = System.currentTimeMillis() - startTime;
    }

    private long getStartTime() {
        return startTime;
    }

    /**
     * Entry point for other screens: the content ID travels as the CONTENT_ID extra and is handed
     * on to DetailsActivity when the splash ends.
     */
    public static void start(final Context context, String content_id) {
        Intent i = new Intent(context, SplashActivity.class);
        i.putExtra("CONTENT_ID", content_id);
        context.startActivity(i);
    }

    /**
     * Glide renders the GIF drawable into splash_image, and the audio is created from
     * splashScreenAudio.wav in the cache directory; MediaPlayer.create returns null when it cannot
     * prepare the file, and the splash then runs without sound.
     */
    public final void showSplash(GifDrawable imageGifDrawable, String splashAudio){
        try{
            Glide.with(SplashActivity.this).load(imageGifDrawable).into(this.<ImageView>findViewById(R.id.splash_image));
            MediaPlayer audioPlayer = MediaPlayer.create(SplashActivity.this, Uri.fromFile(new File(getCacheDir(), "splashScreenAudio.wav")));
            mediaPlayer = audioPlayer;
            if (audioPlayer != null) {
                audioPlayer.start();
            }
            // Leaving the splash is driven only by this listener, so the screen stays up until the
            // GIF completes a loop.
            if (imageGifDrawable != null) {
                imageGifDrawable.addAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationCompleted(int loopNumber) {
                        if (audioPlayer != null) {
                            try {
                                // Cleared before stopping so onDestroy, triggered by the finish()
                                // below, does not release the same player again.
                                mediaPlayer = null;
                                audioPlayer.stop();
                                audioPlayer.release();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        imageGifDrawable.stop();
                        // The splash-displayed flag is set on the SDK manager only while
                        // SdkConfigManager reports playback in progress.
                        if (SdkConfigManager.getInstance().isPlaying())
                            SonyLIVSDKManager.getInstance().setSplashDisplayed(true);
                        // onAnimationCompleted fires after every loop; removing the listener on
                        // the first one keeps DetailsActivity from launching more than once.
                        imageGifDrawable.removeAnimationListener(this);
                        setElapsedTime(System.currentTimeMillis() - getStartTime());
                        DetailsActivity.launch(SplashActivity.this, getIntent().getStringExtra("CONTENT_ID"));
                        finish();
                    }
                });
            }
        } catch (Exception exception){
            exception.printStackTrace();
            // A failure while binding the image or audio falls back to the details screen, the
            // same as a failed load.
            DetailsActivity.launch(SplashActivity.this, getIntent().getStringExtra("CONTENT_ID"));
            finish();
        }
    }


    /**
     * Builds two maps: customEvents carries SDK settings for applySettings, and baseProperties
     * carries user and app fields for reportAppStart.
     */
    public final void sendAnalyticsSettings(GodavariAnalyticsSettings godavariAnalyticsSettings) {
        // Subscription status:
        // registered = signed in + inactive
        // subscribed = signed in + active
        // anonymous = guest user
        Map<String, Object> baseProperties = new HashMap<>();
        Map<String, Object> customEvents = new HashMap<>();
        // Each configured interval is multiplied by 1000, so a value of 30 becomes 30000.
        customEvents.put("heartbeatInterval", godavariAnalyticsSettings.getGodavariHeartbeatInterval() * 1000);
        customEvents.put("adHeartbeatInterval", godavariAnalyticsSettings.getGodavariAdHeartbeatInterval() * 1000);
        customEvents.put("errorRetryInterval", godavariAnalyticsSettings.getGodavariErrorRetryInterval() * 1000);
        customEvents.put("beaconUrl", godavariAnalyticsSettings.getGodavariBeaconUrl());
        customEvents.put("build_config_debug", Boolean.FALSE);

        // Base Properties
        if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") &&
                AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Inactive")) {
            // Reached only when both AnalyticsKeys constants match these fixed strings
            // case-insensitively; any other combination falls through to anonymous.
            baseProperties.put("subscription_status", "registered");
        } else if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") &&
                AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
            baseProperties.put("subscription_status", "subscribed");
        } else {
            baseProperties.put("subscription_status", "anonymous");
        }

        // If getUniqueId throws, the error is logged and the report is still sent, just without
        // user_id.
        try {
            baseProperties.put("user_id", getUniqueId());
        } catch (Exception e) {
            ErrorLogger.log(e, ErrorMessageBuilder
                    .append(e, LogMessageBuilder.create("*** Handled exception "), " , "), TAG);
        }

        if (PlayerUtility.isTablet(this)) { //isTabletDevice
            baseProperties.put("platform", "ACME_TV_SDK_ANDROID");
        } else {
            baseProperties.put("platform", "ACME_TV_SDK_ANDROID");
        }

        baseProperties.put("AppVersion", "2.2");
        baseProperties.put("build_version", Integer.toString(13));
        baseProperties.put("hardware", "Mobile");
        // AdsUtils adds its tracking entries to the same map; partner_id is put afterwards, so it
        // replaces any entry with that key.
        AdsUtils.addTrackingParams(baseProperties);
        baseProperties.put("partner_id", PlayerAnalytics.partnerId);
        // Settings are applied, keyed by the device Android ID, before the app-start report is
        // sent; reportAppStart receives baseProperties as both of its arguments.
        GodavariSDKAnalytics.api.applySettings(customEvents, PlayerUtility.getAndroidId(getApplicationContext()));
        GodavariSDKAnalytics.api.reportAppStart(baseProperties, baseProperties);
    }


    /**
     * A first launch is detected by FIRST_TIME_INSTALLATION being false or absent; later launches
     * compare the current time with the stored NEW_USER_TIME, and REPEAT_USER is only ever set to
     * true here, never cleared.
     */
    public final void trackFirstLaunch()
    {
        PrefsStore prefsStore = PrefsStore.getInstance(this);

        if(prefsStore.getBoolean("FIRST_TIME_INSTALLATION", false) == false) //first launch
        {
            prefsStore.saveBoolean("FIRST_TIME_INSTALLATION", true);
            // Stored as a decimal string of epoch milliseconds, which the else branch parses back
            // with Long.parseLong.
            prefsStore.storeString("NEW_USER_TIME", String.valueOf(System.currentTimeMillis()));//store first launched time
        }
        else//not a first launch
        {
            String currTime = prefsStore.getString("NEW_USER_TIME");
            long pastTime = 0;
            try {
                // A missing or malformed stored value throws and is caught, leaving pastTime at 0,
                // which skips the seven-day check.
                pastTime = Long.parseLong(currTime);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            if(pastTime != 0)
            {
                // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which fits in an int; a user whose
                // first launch was eight days ago exceeds it and is marked.
                if(System.currentTimeMillis() - pastTime > 1000 * 60 * 60 * 24 * 7) //7days
                {
                    prefsStore.saveBoolean("REPEAT_USER", true);
                }
            }
        }
    }
}
