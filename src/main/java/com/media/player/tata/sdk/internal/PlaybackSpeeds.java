/*
 * Static table of six playback speeds paired by index with display labels, plus a shared selected
 * option and active flag that reset clears together.
 */
package com.media.player.tata.sdk.internal;

import com.m.x.player.tata.sdk.MxSDK;
import com.m.x.player.tata.sdk.PlayerResources;

import java.util.ArrayList;
import java.util.Arrays;

public class PlaybackSpeeds {
    private static ArrayList<Float> speedValues;
    private static ArrayList<String> speedLabels;
    private static final Object lock = new Object();
    public static final int defaultIndex = 0;
    private static AudioOption selection = null;
    private static boolean active = false;

    static {
        // Order must match getSpeedLabels: index 2 (1f) pairs with the localized normal label.
        speedValues = new ArrayList<>(Arrays.asList(.5f, .75f, 1f, 1.5f, 1.75f, 2f));
    }

    /**
     * Lookup is by exact Float equality, e.g. 1.5f gives index 3 and label 1.5x; an unlisted value
     * gives -1 and get throws IndexOutOfBoundsException.
     */
    public static String getLabel(float value) {
        int index = speedValues.indexOf(value);
        return getSpeedLabels().get(index);
    }

    public static AudioOption getSelection() {
        return selection;
    }

    public static boolean getActive() {
        return active;
    }

    public static void reset() {
        selection = null;
        active = false;
    }

    /**
     * Reverse lookup with the same -1 failure for an unknown label.
     */
    public static float getSpeedValue(String label) {
        int index = getSpeedLabels().indexOf(label);
        return speedValues.get(index);
    }

    public static ArrayList<String> getSpeedLabels() {
        // Built lazily under the lock because one label comes from the app's string resources.
        synchronized (lock) {
            if (speedLabels == null)
                speedLabels = new ArrayList<>(Arrays.asList("0.5x", "0.75x", MxSDK.app().getString(PlayerResources.string.normal_mx_tata), "1.5x", "1.75x", "2.0x"));
        }
        return speedLabels;
    }

    public static void setSelection(AudioOption selection) {
        PlaybackSpeeds.selection = selection;
    }

    public static void setActive(boolean active) {
        PlaybackSpeeds.active = active;
    }
}
