/*
 * Lists the kinds of rail and banner, including an UNKNOWN constant. getEntries returns them in
 * declaration order.
 */
package app.analytics8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RailType {
    MID_SCROLL,
    ALLCHANNELS,
    RAIL,
    LIVE_PLAYBACK,
    PROVIDER,
    TITTLE_RAIL_WITH_BACKGROUND_IMAGE,
    SELECT_LANGUAGE_WIDGET,
    PROVIDER_WITH_CONTENTS,
    SHUFFLE_RAIL,
    NEWLY_ADDED_GAMES,
    GAME_WEEK_BANNER,
    MID_SCROLL_GAME,
    GAME_NUDGE,
    MID_SCROLL_BANNER,
    MID_SCROLL_SEE_ALL,
    LIVE_BANNER,
    GENRE_RAIL,
    HEROBANNER,
    HEROBANNER_NEW,
    MERGE_GAME_RAIL,
    PROMO_BANNER,
    SPECIAL_RAIL,
    SERIES_RAIL,
    BROWSE_BY_CHANNEL,
    BROWSE_BY_CHANNEL_COMPOSITE_RAIL,
    BROWSE_BY_SPORTS_RAIL,
    UNKNOWN,
    MARKETING_ASSET,
    CONTENT_WITH_PLAYBACK,
    CONTENT_WITHOUT_PLAYBACK,
    BINGE_DAY_OFFER_BANNER;

    /**
     * Built once from values() and returned by getEntries without copying, so all callers share
     * one read-only list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
