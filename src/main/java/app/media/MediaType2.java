/*
 * Lists three media kinds and exposes them as an EnumEntries built once from values() when the
 * enum initializes.
 */
package app.media;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.enums.EnumEntriesFactory;

public enum MediaType2 {
    IMAGE,
    GIF,
    FILES;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
