/*
 * Builds the NavDirections used to leave the settings screen: two actions without arguments, two
 * private NavDirections classes that each carry one string argument, and wrappers that forward to
 * BingeNavDirections. The constructor is private, so callers get directions only through the
 * companion object. Each private action class bases equals, hashCode and toString on its single
 * argument, so two directions with the same alias name or the same title compare equal.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import app.navigation.args.BingeNavDirections

/**
 * Navigation directions from the settings screen.
 */
class SideMenuNavDirections private constructor() {
    companion object NavActionFactory {
        fun toPrimarySettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsFragmentPrimary)

        fun toSecondarySettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsFragmentSecondary)

        fun toTransactionHistory(aliasName: String): NavDirections =
            SettingsToTransactionHistoryAction(aliasName)

        fun toContentLanguage(title: String?): NavDirections =
            SettingsToContentLanguageAction(title)

        /**
         * Passes the profile and journey source to BingeNavDirections unchanged, and supplies a
         * default journeySource when the caller leaves it out.
         */
        fun createProfileAction(
            profileModel: SubscriberProfileListModel.Data,
            journeySource: String = "",
        ): NavDirections = BingeNavDirections.editProfileAction(profileModel, journeySource)

        /**
         * Every parameter has a default, so a call with no arguments forwards null ids, false
         * flags and the label CHANGE RESTRICTION to the parental control bottom dialog action, in
         * the order they are declared here.
         */
        fun createContentAction(
            contentId: String? = null,
            contentType: String? = null,
            isSubscribed: Boolean = false,
            restrictionLabel: String? = "CHANGE RESTRICTION",
            isRestricted: Boolean = false,
            contentItem: ContentItem? = null,
        ): NavDirections =
            BingeNavDirections.parentalControlBottomDialogAction(
                contentId,
                contentType,
                isSubscribed,
                restrictionLabel,
                isRestricted,
                contentItem,
            )

        fun createDefaultAction(): NavDirections = BingeNavDirections.noArgsAction2131361941()
    }

    private class SettingsToTransactionHistoryAction(
        private val aliasName: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragment_to_transactionHistoryFragment

        /**
         * A new Bundle is built on each read, so changing a returned Bundle does not affect later
         * reads; the destination reads the value back under the aliasName key.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("aliasName", aliasName)
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SettingsToTransactionHistoryAction) return false
            if (aliasName != other.aliasName) return false
            return true
        }

        /**
         * Hashes only aliasName, which matches equals, since equals compares only that field.
         */
        override fun hashCode(): Int = aliasName.hashCode()

        override fun toString(): String = "ActionSettingsFragmentToTransactionHistoryFragment(aliasName=$aliasName)"
    }

    private class SettingsToContentLanguageAction(
        private val title: String?,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_settingsFragment_to_contentLanguage

        /**
         * title may be null; putString still stores the key with a null value, so the key is
         * present in the Bundle either way.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("title", title)
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SettingsToContentLanguageAction) return false
            if (title != other.title) return false
            return true
        }

        /**
         * A null title hashes to 0, so two directions with null titles hash alike, as equals
         * requires.
         */
        override fun hashCode(): Int = title?.hashCode() ?: 0

        override fun toString(): String = "ActionSettingsFragmentToContentLanguage(title=$title)"
    }
}
