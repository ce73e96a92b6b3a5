/*
 * Holds string identifiers for home section kinds and for banner, player and redirect kinds, all
 * in a companion object so callers reach them through the class name. The @JvmField vars are plain
 * mutable static fields to Java callers, so any code may reassign them at runtime. The const vals
 * are compile-time constants copied into each use site. Of the two private values, only the
 * editorial one can be read from outside, through getEditorialType.
 */
package app.util

/**
 * Section type identifiers for home sections.
 */
abstract class HomeSectionTypes {
    companion object {
        @JvmField
        var heroBanner: String = "HERO_BANNER"

        @JvmField
        var rail: String = "RAIL"

        @JvmField
        var recommendationRail: String = "RECOMMENDATION-RAIL"

        @JvmField
        var apps: String = "APPS"

        @JvmField
        var language: String = "LANGUAGE"

        @JvmField
        var genre: String = "GENRE"

        @JvmField
        var startFreeTrial: String = "START_FREE_TRIAL"

        @JvmField
        var selectPaidPack: String = "SELECT_PAID_PACK"

        @JvmField
        var freeTrialUpgrade: String = "FREE_TRIAL_UPGRADE"

        @JvmField
        var selectLanguagePopUp: String = "SELECT_LANGUAGE_POP_UP"

        @JvmField
        var midScroll: String = "MID_SCROLL"

        @JvmField
        var midScrollBanner: String = "MID_SCROLL_BANNER"

        @JvmField
        var midScrollSeeAll: String = "MID_SCROLL_SEE_ALL"

        @JvmField
        var games: String = "GAMES"

        @JvmField
        var midScrollGames: String = "MID_SCROLL_GAMES"

        @JvmField
        var promoBanner: String = "PROMO_BANNER"

        /**
         * As const vals these cannot be reassigned, unlike the vars above, and a match against
         * them always uses these exact strings.
         */
        const val LIVE_PLAYER = "LIVE_PLAYER"
        const val PLAYER = "PLAYER"
        const val AUTO_PLAYER = "AUTO_PLAYER"
        const val NO_ACTION = "NO_ACTION"
        const val REDIRECTION_BANNER = "REDIRECTION_BANNER"
        const val RAIL_REDIRECT = "RAIL_REDIRECT"
        const val SUBSCRIPTION_BANNER = "SUBSCRIPTION_BANNER"
        const val GAMES_BANNER = "GAMES_BANNER"
        const val PRIME_BANNER = "PRIME_BANNER"

        private val TYPE_SEARCH = "SEARCH"

        private val TYPE_EDITORIAL = "Editorial"

        /**
         * Returns the private editorial value, which is mixed case unlike the other identifiers,
         * so an exact comparison must use the same casing.
         */
        fun getEditorialType(): String {
            return TYPE_EDITORIAL
        }
    }
}
