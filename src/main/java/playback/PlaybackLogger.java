/*
 * Sends debug messages to the Android log under a fixed tag; a null message is logged as "null".
 */
package playback;

import android.util.Log;

public final class PlaybackLogger {

    private PlaybackLogger() {
    }

    public static void log(String message) {
        Log.d("PlaybackLogger", String.valueOf(message));
    }
}
