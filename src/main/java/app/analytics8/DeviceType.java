package app.analytics8;

import enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DeviceType {
    TABLET,
    TABLET_7_INCH,
    TABLET_LANDSCAPE,
    MOBILE;

    /**
     * Built once from values() at class initialisation, so the order matches declaration.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
