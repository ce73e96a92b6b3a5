/*
 * Writes every message to the debug log under the tag ContactProvider, ignoring level.
 */
package app.playback;

import android.util.Log;

public final class ContactProvider {

    private ContactProvider() {
    }

    public static void log(int level, String message) {
        Log.d("ContactProvider", String.valueOf(message));
    }
}
