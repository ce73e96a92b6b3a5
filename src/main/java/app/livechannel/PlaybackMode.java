/*
 * Enum of three playback modes, each carrying a string equal to its constant name, plus a cached
 * entries list.
 */
package app.livechannel;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum PlaybackMode {
    ON_AIR("ON_AIR"),
    REVERSE("REVERSE"),
    FORWARD("FORWARD");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    private PlaybackMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
