/*
 * Hosts a full-screen player screen for one content id passed in the launching intent. launch puts
 * the id under CONTENT_ID and starts the activity. onCreate sets full-screen and cutout window
 * flags, inflates the layout, hides the system bars, and starts loading localized strings on a
 * worker thread. It then registers with the default EventBus and adds a PlayerFragment only on a
 * fresh start. A Label event whose text is PLAYBACK_STOP finishes the activity, and the network
 * handler registration is tied to onStart and onStop.
 */
package com.zennezo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.models.Label;
import app.playback.LocalizedStrings;

import app.config2.SdkConfigManager;

import app.config3.AppUtils;
import app.config3.DeviceType;
import app.config3.NetworkChangeHandler;

public class DetailsActivity extends AppCompatActivity {


    /**
     * Tag under which the player fragment is added, so the fragment manager can find it again by
     * this string.
     */
    public static final String PLAYER_TAG = "PLAYER_TAG";

    /**
     * Starts this activity for the given content and returns the intent used.
     *
     * @param activity  context used to start the activity
     * @param contentId id of the content to show
     * @return the intent that started the activity
     */
    public static Intent launch(Context activity, String contentId) {

        // onCreate reads the same CONTENT_ID key back; if the two strings differ, the id arrives
        // there as null.
        Intent i = new Intent(activity, DetailsActivity.class);
        i.putExtra("CONTENT_ID", contentId);

        // The activity is already started when the intent is returned.
        activity.startActivity(i);
        return i;
    }


    /**
     * Locks this activity to landscape when requested.
     *
     * @param isLandscape whether landscape should be applied
     */
    public void applyOrientation(boolean isLandscape) {
        try {
            // Does nothing while the activity is finishing, when DeviceType.flag is set, or when
            // landscape is not requested; any exception from the orientation calls is dropped.
            if (!isFinishing())
                if (!DeviceType.flag && isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // The second request sets SCREEN_ORIENTATION_LOCKED, which pins the screen to
                    // its current rotation.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar at window level; applyImmersiveMode below also hides the navigation
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // layoutInDisplayCutoutMode exists only from API 28, so older releases skip this block.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets the window's content extend into a display cutout along the short
            // screen edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_details);
        applyImmersiveMode(true);

        // Null when the activity was started without a CONTENT_ID extra, which launch always adds.
        String id = getIntent().getStringExtra("CONTENT_ID");
        SdkConfigManager.getInstance().getPreviousUrl();

        // String loading runs on its own thread, so it may still be in progress when the fragment
        // below is added.
        prepareInBackground();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SdkConfigManager.getInstance().setContentId(AppUtils.getAndroidId(this));
        // After recreation the fragment manager restores the existing PlayerFragment, so adding
        // one here again would create a second player.
        if (savedInstanceState == null) {
            showPlayerFragment(id);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode delivers on the UI thread, so finish() can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Label label) {
        // Compares the label's toString ignoring case, so "PLAYBACK_STOP" and "playback_stop" both
        // end the activity.
        if (label.toString().equalsIgnoreCase("PLAYBACK_STOP")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, which limits the registration to the time
        // the activity is visible.
        NetworkChangeHandler.INSTANCE.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        NetworkChangeHandler.INSTANCE.unregister(this);
    }

    public void  applyImmersiveMode(boolean immersive){
        try {
            // When true, the sticky immersive flag keeps the system bars hidden, and a swipe shows
            // them only briefly; when false, the layout flags stay but the bars are shown.
            if(immersive) {

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            else{
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }


        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Prepare the sdk in background
     */
    public final void prepareInBackground() {
        try {
            // Started from onCreate with no join, so onCreate continues without waiting for
            // prepareServices to end.
            new Thread(
                    () -> DetailsActivity.this.prepareServices()).start();
        } catch (Exception e) {

        }
    }

    public final void showPlayerFragment(String id2) {

        PlayerFragment playerFragment = PlayerFragment.newInstance(id2);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Adds rather than replaces in details_container under PLAYER_TAG, so a second call would
        // stack a second player fragment.
        transaction.add(R.id.details_container,playerFragment,PLAYER_TAG);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not
        // before this method returns.
        transaction.commit();
    }

    private void prepareServices() {
        // Both calls use the application context from the worker thread, and load runs before
        // setup.
        LocalizedStrings.load(getApplicationContext());
        LocalizedStrings.setup(getApplicationContext());
    }
}
