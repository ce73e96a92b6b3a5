/*
 * Forces the activity into landscape or portrait on request and, when system auto-rotate is on,
 * hands control back to the sensor once the device is actually held in the requested orientation.
 * start() has to run before setLandscape has any listener to enable: it builds both
 * OrientationEventListener instances and then registers a RotationObserver on the auto-rotate
 * setting, which captures the portrait listener just created. Each listener disables itself after
 * its first match, so each setLandscape call re-arms at most one of them. release() disables and
 * drops both listeners and unregisters the observer.
 */
package app.playback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

public class OrientationLock {

    /**
     * The activity whose requested orientation is changed and whose content resolver reads and
     * watches the auto-rotate setting; every method except release dereferences it without a null
     * check.
     */
    public Activity activity;
    /**
     * Both listeners stay null until createListeners runs, and setLandscape skips enabling a null
     * listener instead of failing.
     */
    public OrientationEventListener landscapeListener;
    public OrientationEventListener portraitListener;
    public RotationObserver rotationObserver;

    public OrientationLock(Activity activity) {
        this.activity = activity;
    }

    /**
     * Nulling each listener after disabling it means a later setLandscape cannot re-arm it until
     * start builds new ones; the observer is unregistered only if registerRotationObserver has
     * created one.
     */
    public void release() {
        if (landscapeListener != null) {
            landscapeListener.disable();
            landscapeListener = null;
        }
        if (portraitListener != null) {
            portraitListener.disable();
            portraitListener = null;
        }

        if (activity != null && rotationObserver != null) {
            activity.getContentResolver().unregisterContentObserver(rotationObserver);
        }
    }

    /**
     * Blocks the calling thread for 250 ms, then locks the orientation. A listener is armed only
     * when the auto-rotate setting reads 1; a missing setting defaults to 0, so the lock simply
     * stays in place.
     */
    public void setLandscape(boolean isLandscape) {
        try {
            // Delay slightly before changing the orientation
            Thread.sleep(250);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt(); // Restore interrupted status
        }

        if (isLandscape) {
            // Sensor landscape still allows either landscape side; once the landscape listener
            // sees the device near 90 or 270 degrees, the request widens to full sensor.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            // If auto-rotation is enabled, listen for the device reaching landscape
            if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                if (landscapeListener != null) {
                    landscapeListener.enable();
                }
            }
        } else {
            // Portrait is a fixed lock here, so without auto-rotate the screen stays portrait
            // until another request replaces it.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                if (portraitListener != null) {
                    portraitListener.enable();
                }
            }
        }
    }

    /**
     * Captures portraitListener as it is at this moment, so createListeners has to run first or
     * the observer holds null. Passing true also delivers changes for URIs descending from the
     * setting's URI.
     */
    public final void registerRotationObserver() {
        rotationObserver = new RotationObserver(new Handler(), activity, portraitListener);
        activity.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true,
                rotationObserver
        );
    }

    public void start() {
        createListeners();
        registerRotationObserver();
    }

    public final void createListeners() {
        landscapeListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                // The bounds are exclusive: with tolerance 10, readings 81 to 99 and 261 to 279
                // match, while exactly 80 or 100 do not.
                if (isWithinRange(orientation, 90, 10) || isWithinRange(orientation, 270, 10)) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    // disable it once maintained to update again in case of changes
                    this.disable();
                }
            }

            public final boolean isWithinRange(int value, int target, int tolerance) {
                return value > (target - tolerance) && value < (target + tolerance);
            }
        };

        portraitListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Checking 360 as well as 0 catches readings just below a full turn, 351 to 359,
                // which the range around 0 does not cover; around 180, readings 171 to 189 match.
                if (isWithinRange(orientation, 0, 10) || isWithinRange(orientation, 180, 10) || isWithinRange(orientation, 360, 10)) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    // disable it once maintained to update again in case of changes
                    this.disable();
                }
            }

            public final boolean isWithinRange(int value, int target, int tolerance) {
                return value > (target - tolerance) && value < (target + tolerance);
            }
        };
    }

    /**
     * Holds the activity and listener through weak references, so a registered observer does not
     * by itself keep them reachable.
     */
    public static class RotationObserver extends ContentObserver {
        public WeakReference<Activity> activityRef;
        public WeakReference<OrientationEventListener> listenerRef;

        public RotationObserver(Handler handler, Activity activity, OrientationEventListener listener) {
            super(handler);
            activityRef = new WeakReference<>(activity);
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onChange(boolean selfChange) {
            Activity activity = activityRef.get();
        }
    }


}
