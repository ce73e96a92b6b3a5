/*
 * Ties each token kind to the string it carries. getValue returns that string, and getEntries
 * returns the constants in declaration order.
 */
package app.analytics8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TokenType {
    /**
     * Values often differ from constant names: JWT_TOKEN carries jwttoken and APP_UPGRADE_REQUIRED
     * carries upgrade_required. Use getValue, not name(), wherever the string is compared.
     */
    JWT_TOKEN("jwttoken"),
    NONE("none"),
    DRM_TOKENAPI("drm_tokenapi"),
    UNKNOWN("unknown"),
    INAPPBROWSER("inappbrowser"),
    DRM_LICENSED_TOKEN("drm_licensed_token"),
    /**
     * This is the only value that starts with a capital letter, so a case-sensitive match needs
     * Deeplink exactly.
     */
    DEEPLINK("Deeplink"),
    TATAPLAY_LIVE_DEFAULT("live_default"),
    IMA_DAI("dai"),
    CUSTOM("custom"),
    APP_UPGRADE_REQUIRED("upgrade_required"),
    DRM_ACCESS_TOKEN("drm_access_token");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    TokenType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
