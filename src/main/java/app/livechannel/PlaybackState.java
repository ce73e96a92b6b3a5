/*
 * Enum of playback states; getEntries returns a list built once from values() in declaration
 * order.
 */
package app.livechannel;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum PlaybackState {
    UNKNOWN,
    STATE_PLAY,
    STATE_PAUSE,
    STATE_RESUME,
    STATE_SUBSCRIPTION_REQUIRED,
    STATE_LOGIN_REQUIRED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
