/*
 * Watches device orientation and notifies registered listeners when the display rotation changes.
 * start installs an OrientationEventListener that reads the display's rotation on each sensor
 * callback, stores it in currentRotation and calls notifyIfChanged, which compares it with
 * lastRotation. stop tears down the sensor listener and clears the display, after which start can
 * run again.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OrientationTracker {

    public interface OrientationListener {
        void onRotationChanged();
    }

    private boolean started;
    /**
     * Both values start at -1, so the first reading of rotation 0, 90 or 270 counts as a change
     * and notifies.
     */
    private int currentRotation = -1;
    private int lastRotation = -1;

    private Set<OrientationListener> listeners;
    private OrientationEventListener listener;
    private Display display;

    public OrientationTracker(OrientationListener... listeners) {
        // Listeners go into a HashSet, so duplicates are dropped and the notification order is not
        // fixed.
        this.listeners = new HashSet<>(Arrays.asList(listeners));
    }

    public int getRotation() {
        return currentRotation;
    }


    static void notifyIfChanged(OrientationTracker tracker) {
        // Listeners fire only on a real change, but lastRotation is updated either way.
        if (tracker.lastRotation != tracker.currentRotation) {
            if (tracker.listeners != null) {
                for (OrientationTracker.OrientationListener listener : tracker.listeners) {
                    listener.onRotationChanged();
                }
            }
        }
        tracker.lastRotation = tracker.currentRotation;
    }

    public boolean isStarted() {
        return started;
    }

    public void start(Activity activity) {

        // A non-null sensor listener means start already ran, so a second call is ignored until
        // stop.
        if (listener != null) {
            return;
        }

        if (NotchManager.getInstance().hasNotch(activity)) {
            NotchManager.getInstance().setNotchMode(activity, true);
        }

        this.display = activity.getWindowManager().getDefaultDisplay();
        started = true;
        // Listeners are notified once on start whatever the rotation; getRotation still returns
        // the stored value, which is -1 before any sensor callback.
        for (OrientationListener listener1 : listeners) {
            listener1.onRotationChanged();
        }
        listener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int i) {
                // The sensor angle i is unused; the display's own rotation decides the stored
                // value.
                switch (display.getRotation()) {
                    case Surface.ROTATION_0:
                        currentRotation = Surface.ROTATION_0;
                        break;
                    case Surface.ROTATION_90:
                        currentRotation = Surface.ROTATION_90;
                        break;
                    case Surface.ROTATION_270:
                        currentRotation = Surface.ROTATION_270;
                        break;
                }
                notifyIfChanged(OrientationTracker.this);
            }
        };
        listener.enable();
    }

    public void stop() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
        display = null;
        started = false;
    }
}
