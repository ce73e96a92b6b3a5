/*
 * Lists the device form factors, and getEntries gives them as one shared read-only list.
 */
package app.analytics8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
    TABLET,
    TABLET_7_INCH,
    TABLET_LANDSCAPE,
    MOBILE;

    /**
     * Built once from values(), so callers skip the array copy that values() makes on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
