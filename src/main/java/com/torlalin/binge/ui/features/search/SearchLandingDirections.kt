/*
 * Builds the NavDirections that lead from search to a voice screen, a language/genre screen or a
 * sub-home landing screen. The companion factories are the only way to obtain these actions,
 * because the two argument-carrying classes are private. Each of those classes holds its values in
 * immutable fields and packs them into a new Bundle every time arguments is read. Their equals and
 * hashCode compare values, so two actions built from the same arguments are equal.
 */
package com.torlalin.binge.ui.features.search

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class SearchLandingDirections {
    companion object {
        /**
         * The voice action carries no arguments, so an ActionOnlyNavDirections holding just the
         * destination id is enough.
         */
        fun toVoiceAction(): NavDirections = ActionOnlyNavDirections(R.id.action_searchLandingFragment_to_voiceFragment)

        /**
         * Only title, sectionType and contentAnalyticsModel are required. The omitted strings
         * default to empty rather than null, so every key in the resulting Bundle holds a non-null
         * string.
         */
        fun toLanguageGenreAction(
            title: String,
            sectionType: String,
            contentAnalyticsModel: ContentAnalyticsModel,
            pageName: String = "",
            bgImage: String = "",
            bgBottomImage: String = "",
            refId: String = "",
            source: String = "",
            appliedFilter: String = "",
        ): NavDirections = ToLanguageGenreAction(
            title,
            sectionType,
            contentAnalyticsModel,
            pageName,
            bgImage,
            bgBottomImage,
            refId,
            source,
            appliedFilter
        )

        /**
         * img and categoryTitle may be null, while the other four strings must be non-null.
         */
        fun toSubHomeLandingAction(
            provider: String,
            providerId: String,
            source: String,
            pageType: String,
            img: String?,
            categoryTitle: String?,
        ): NavDirections = ToSubHomeLandingAction(provider, providerId, source, pageType, img, categoryTitle)
    }

    private class ToLanguageGenreAction(
        private val title: String,
        private val sectionType: String,
        private val contentAnalyticsModel: ContentAnalyticsModel,
        private val pageName: String,
        private val bgImage: String,
        private val bgBottomImage: String,
        private val refId: String,
        private val source: String,
        private val appliedFilter: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchLandingFragment_to_languageGenreFragment

        /**
         * This is a getter rather than a stored value. Each read allocates a new Bundle, so edits
         * to a returned Bundle never reach the action or later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("sectionType", sectionType)
                putString("pageName", pageName)
                putString("bgImage", bgImage)
                putString("bgBottomImage", bgBottomImage)
                putString("refId", refId)
                putString("source", source)
                // The check looks at the declared class rather than the instance, so every action
                // takes the same branch. The model is stored as Parcelable when that class
                // implements it, and as Serializable otherwise.
                if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    putParcelable("contentAnalyticsModel", contentAnalyticsModel as Parcelable)
                } else {
                    // If the class implements neither interface, reading arguments throws
                    // UnsupportedOperationException instead of returning a Bundle that lacks the
                    // model.
                    if (!Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                        throw UnsupportedOperationException(
                            ContentAnalyticsModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    putSerializable("contentAnalyticsModel", contentAnalyticsModel as Serializable)
                }
                putString("appliedFilter", appliedFilter)
            }

        /**
         * Equality compares all nine fields, and the model is compared through its own equals.
         * This matches hashCode, which mixes the same fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToLanguageGenreAction) return false

            if (title != other.title) return false
            if (sectionType != other.sectionType) return false
            if (contentAnalyticsModel != other.contentAnalyticsModel) return false
            if (pageName != other.pageName) return false
            if (bgImage != other.bgImage) return false
            if (bgBottomImage != other.bgBottomImage) return false
            if (refId != other.refId) return false
            if (source != other.source) return false
            if (appliedFilter != other.appliedFilter) return false

            return true
        }

        /**
         * Combines the fields in declaration order with the usual multiplier of 31. The fields are
         * all non-null, so no null guards are needed.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + sectionType.hashCode()
            result = 31 * result + contentAnalyticsModel.hashCode()
            result = 31 * result + pageName.hashCode()
            result = 31 * result + bgImage.hashCode()
            result = 31 * result + bgBottomImage.hashCode()
            result = 31 * result + refId.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + appliedFilter.hashCode()
            return result
        }

        /**
         * The printed label follows the action id rather than the class name.
         */
        override fun toString(): String {
            return "ActionSearchLandingFragmentToLanguageGenreFragment(" +
                    "title=$title, " +
                    "sectionType=$sectionType, " +
                    "contentAnalyticsModel=$contentAnalyticsModel, " +
                    "pageName=$pageName, " +
                    "bgImage=$bgImage, " +
                    "bgBottomImage=$bgBottomImage, " +
                    "refId=$refId, " +
                    "source=$source, " +
                    "appliedFilter=$appliedFilter" +
                    ")"
        }
    }

    private class ToSubHomeLandingAction(
        private val provider: String,
        private val providerId: String,
        private val source: String,
        private val pageType: String,
        private val img: String?,
        private val categoryTitle: String?,
    ) : NavDirections {
        /**
         * This id names searchFragment as its origin, while the other two actions in this class
         * name searchLandingFragment.
         */
        override val actionId: Int = R.id.action_searchFragment_to_action_sub_home_landing

        /**
         * Keys identify the values, so the order of the puts does not matter. A null img or
         * categoryTitle is still written, as a key with a null string.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("pageType", pageType)
                putString("provider", provider)
                putString("img", img)
                putString("providerId", providerId)
                putString("categoryTitle", categoryTitle)
                putString("source", source)
            }

        /**
         * The nullable fields are compared with Kotlin's null-safe !=, so two actions with null
         * images count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSubHomeLandingAction) return false

            if (provider != other.provider) return false
            if (providerId != other.providerId) return false
            if (source != other.source) return false
            if (pageType != other.pageType) return false
            if (img != other.img) return false
            if (categoryTitle != other.categoryTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = provider.hashCode()
            result = 31 * result + providerId.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + pageType.hashCode()
            // A null field contributes 0 to the hash, which agrees with equals treating two nulls
            // as equal.
            result = 31 * result + (img?.hashCode() ?: 0)
            result = 31 * result + (categoryTitle?.hashCode() ?: 0)
            return result
        }

        /**
         * As with the other action, the label mirrors the action id rather than the class name.
         */
        override fun toString(): String {
            return "ActionSearchFragmentToActionSubHomeLanding(" +
                    "provider=$provider, " +
                    "providerId=$providerId, " +
                    "source=$source, " +
                    "pageType=$pageType, " +
                    "img=$img, " +
                    "categoryTitle=$categoryTitle" +
                    ")"
        }
    }
}
