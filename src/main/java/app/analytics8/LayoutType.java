/*
 * Lists the layout shapes a rail or section can take, from plain landscape and portrait cards to
 * provider, game and sports variants. getEntries returns them in declaration order, which is also
 * their ordinal order.
 */
package app.analytics8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LayoutType {
    LANDSCAPE,
    PORTRAIT,
    APP_RAIL,
    GENRE,
    LANGUAGE,
    CATEGORY,
    CIRCULAR,
    GENRE_LANDSCAPE,
    GENRE_GAMES,
    TOP_PORTRAIT,
    POPULAR_CHARACTER,
    MIXED,
    MIXED_WITH_PROVIDER_DATA,
    TITLE_RAIL,
    EPISODE_RAIL,
    MID_SCROLL_RAIL,
    GENRE_RAIL_FOR_GAMES,
    SQUARE,
    BINGE_CHANNEL,
    HERO_BANNER,
    SINGLE_PROVIDER_BANNER_RAIL,
    MULTIPLE_PROVIDER_BANNER_RAIL,
    PROVIDER_PORTRAIT_NEW,
    SQUARE_GAMES_TOP_TEN,
    PROVIDER_PORTRAIT,
    PROVIDER_LANDSCAPE,
    SERIES_SPECIAL_RAIL_LANDSCAPE_LAYOUT,
    STANDALONE,
    COMPOSITE,
    BROWSE_BY_SPORTS,
    TOURNAMENTS,
    TEAMS,
    NEW;

    /**
     * Created once from values() and handed out without copying, so every caller of getEntries
     * shares the same read-only list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
