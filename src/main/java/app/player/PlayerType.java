/*
 * Lists the player backends plus NONE and builds their Kotlin EnumEntries once, so getEntries
 * returns the same list every time.
 */
package app.player;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum PlayerType {
    EXOPLAYER,
    MEDIA3,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
