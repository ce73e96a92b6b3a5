/*
 * Builds the navigation directions used to leave the search screen. Callers use the companion
 * factories, which fill in default values and wrap the arguments in private immutable classes. The
 * navigation component reads each object's actionId to pick the graph action and its arguments
 * Bundle to fill the destination's arguments. Both argument-carrying classes compare by value
 * through equals and hashCode, so two directions built from the same inputs are interchangeable. A
 * third factory returns a plain action with no arguments.
 */
package com.torlalin.binge.ui.features.search

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated, and callers reach
 * everything through the companion object. Each factory returns NavDirections, so callers see only
 * actionId and arguments and never the concrete private classes.
 */
class SearchFragmentDirections private constructor() {
    /**
     * This class is private and is reached only through actionToSubHomeLanding, which hands it
     * back as NavDirections.
     */
    private class ActionSubHomeLandingDirections(
        private val provider: String,
        private val providerId: String,
        private val source: String,
        private val pageType: String,
        private val img: String?,
        private val categoryTitle: String?,
        private val browsePageName: String,
        private val isProviderPage: Boolean,
        private val previousPageName: String,
        private val currentPageName: String,
        private val searchKeyword: String
    ) : NavDirections {
        /**
         * Resource id of the graph action taken from the search screen. It must exist in the
         * navigation graph the controller uses, or navigating with these directions fails.
         */
        override val actionId: Int get() {
            return R.id.action_searchFragment_to_actionSubHomeLanding
        }

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle never reach
         * this object. Each key must match an argument name the destination reads. The nullable
         * img and categoryTitle are stored as null string values, so the keys are present even
         * when the values are absent.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("pageType", this.pageType)
            bundle.putString("provider", this.provider)
            bundle.putString("img", this.img)
            bundle.putString("providerId", this.providerId)
            bundle.putString("categoryTitle", this.categoryTitle)
            bundle.putString("source", this.source)
            bundle.putString("browsePageName", this.browsePageName)
            // This is the only non-string argument here, stored with putBoolean. The receiving
            // side must read it as a boolean.
            bundle.putBoolean("isProviderPage", this.isProviderPage)
            bundle.putString("previousPageName", this.previousPageName)
            bundle.putString("currentPageName", this.currentPageName)
            bundle.putString("searchKeyword", this.searchKeyword)
            return bundle
        }

        /**
         * Compares every constructor field in turn and stops at the first mismatch. The nullable
         * img and categoryTitle compare equal when both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionSubHomeLandingDirections) return false

            if (this.provider != other.provider) return false
            if (this.providerId != other.providerId) return false
            if (this.source != other.source) return false
            if (this.pageType != other.pageType) return false
            if (this.img != other.img) return false
            if (this.categoryTitle != other.categoryTitle) return false
            if (this.browsePageName != other.browsePageName) return false
            if (this.isProviderPage != other.isProviderPage) return false
            if (this.previousPageName != other.previousPageName) return false
            if (this.currentPageName != other.currentPageName) return false
            if (this.searchKeyword != other.searchKeyword) return false
            return true
        }

        /**
         * Combines the field hashes with multiplier 31 in the same order equals checks them, which
         * keeps it consistent with equals. A null img or categoryTitle adds 0. Boolean hashes
         * follow Java, so a false isProviderPage adds 1237 after the running result is multiplied
         * by 31.
         */
        override fun hashCode(): Int {
            var result = provider.hashCode()
            result = 31 * result + providerId.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + pageType.hashCode()
            result = 31 * result + (img?.hashCode() ?: 0)
            result = 31 * result + (categoryTitle?.hashCode() ?: 0)
            result = 31 * result + browsePageName.hashCode()
            result = 31 * result + isProviderPage.hashCode()
            result = 31 * result + previousPageName.hashCode()
            result = 31 * result + currentPageName.hashCode()
            result = 31 * result + searchKeyword.hashCode()
            return result
        }

        /**
         * The label names the graph action rather than this class. Log output therefore shows the
         * action name.
         */
        override fun toString(): String {
            return "ActionSearchFragmentToActionSubHomeLanding(" +
                    "provider=$provider, providerId=$providerId, source=$source, " +
                    "pageType=$pageType, img=$img, categoryTitle=$categoryTitle, " +
                    "browsePageName=$browsePageName, isProviderPage=$isProviderPage, " +
                    "previousPageName=$previousPageName, currentPageName=$currentPageName, " +
                    "searchKeyword=$searchKeyword)"
        }
    }

    /**
     * Carries the arguments for the language/genre destination. It is the only direction here that
     * holds a non-string object, contentAnalyticsModel, and all its fields are non-null.
     */
    private class ActionLanguageGenreDirections(
        private val title: String,
        private val sectionType: String,
        private val contentAnalyticsModel: ContentAnalyticsModel,
        private val pageName: String,
        private val bgImage: String,
        private val bgBottomImage: String,
        private val refId: String,
        private val source: String,
        private val appliedFilter: String,
        private val searchKeyword: String
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.actionSearchLandingFragmentToLanguageGenreFragment
        }

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("title", this.title)
            bundle.putString("sectionType", this.sectionType)
            bundle.putString("pageName", this.pageName)
            bundle.putString("bgImage", this.bgImage)
            bundle.putString("bgBottomImage", this.bgBottomImage)
            bundle.putString("refId", this.refId)
            bundle.putString("source", this.source)
            // Picks how to store the model by testing its declared class at runtime. Parcelable is
            // tested first, so a type implementing both interfaces is stored as a Parcelable. The
            // destination must read the model back the same way it was stored.
            if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                bundle.putParcelable("contentAnalyticsModel", this.contentAnalyticsModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                bundle.putSerializable(
                    "contentAnalyticsModel",
                    this.contentAnalyticsModel as Serializable
                )
            } else {
                // The exception is raised only when arguments is read, usually during navigation,
                // not when the directions object is created. Building the object with an
                // unsupported model type therefore succeeds, and the failure shows up later.
                throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("appliedFilter", this.appliedFilter)
            bundle.putString("searchKeyword", this.searchKeyword)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionLanguageGenreDirections) return false

            if (this.title != other.title) return false
            if (this.sectionType != other.sectionType) return false
            // The result here depends on how ContentAnalyticsModel defines equals. If it uses the
            // default identity equality, two directions built with separate but identical models
            // are not equal.
            if (this.contentAnalyticsModel != other.contentAnalyticsModel) return false
            if (this.pageName != other.pageName) return false
            if (this.bgImage != other.bgImage) return false
            if (this.bgBottomImage != other.bgBottomImage) return false
            if (this.refId != other.refId) return false
            if (this.source != other.source) return false
            if (this.appliedFilter != other.appliedFilter) return false
            if (this.searchKeyword != other.searchKeyword) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + sectionType.hashCode()
            // No null handling is needed because every field is non-null. The result can match
            // equals only if ContentAnalyticsModel keeps its own hashCode consistent with its
            // equals.
            result = 31 * result + contentAnalyticsModel.hashCode()
            result = 31 * result + pageName.hashCode()
            result = 31 * result + bgImage.hashCode()
            result = 31 * result + bgBottomImage.hashCode()
            result = 31 * result + refId.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + appliedFilter.hashCode()
            result = 31 * result + searchKeyword.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSearchLandingFragmentToLanguageGenreFragment(" +
                    "title=$title, sectionType=$sectionType, contentAnalyticsModel=$contentAnalyticsModel, " +
                    "pageName=$pageName, bgImage=$bgImage, bgBottomImage=$bgBottomImage, " +
                    "refId=$refId, source=$source, appliedFilter=$appliedFilter, " +
                    "searchKeyword=$searchKeyword)"
        }
    }

    /**
     * The companion is named SearchActions, so the factories can be called through the outer class
     * or through that name. In actionToSubHomeLanding only provider, providerId and source are
     * required; the other strings default to "", the nullable ones to null and isProviderPage to
     * false. In actionToLanguageGenre title, sectionType and contentAnalyticsModel are required,
     * and every other argument defaults to "". actionOnly wraps R.id.action_only in
     * ActionOnlyNavDirections, so its arguments Bundle is empty.
     */
    companion object SearchActions {
        /**
         * Directions to the sub-home landing screen.
         */
        fun actionToSubHomeLanding(
            provider: String,
            providerId: String,
            source: String,
            pageType: String = "",
            img: String? = null,
            categoryTitle: String? = null,
            browsePageName: String = "",
            isProviderPage: Boolean = false,
            previousPageName: String = "",
            currentPageName: String = "",
            searchKeyword: String = ""
        ): NavDirections = ActionSubHomeLandingDirections(
            provider = provider,
            providerId = providerId,
            source = source,
            pageType = pageType,
            img = img,
            categoryTitle = categoryTitle,
            browsePageName = browsePageName,
            isProviderPage = isProviderPage,
            previousPageName = previousPageName,
            currentPageName = currentPageName,
            searchKeyword = searchKeyword
        )

        /**
         * Directions to the language/genre screen.
         */
        fun actionToLanguageGenre(
            title: String,
            sectionType: String,
            contentAnalyticsModel: ContentAnalyticsModel,
            pageName: String = "",
            bgImage: String = "",
            bgBottomImage: String = "",
            refId: String = "",
            source: String = "",
            appliedFilter: String = "",
            searchKeyword: String = ""
        ): NavDirections = ActionLanguageGenreDirections(
            title = title,
            sectionType = sectionType,
            contentAnalyticsModel = contentAnalyticsModel,
            pageName = pageName,
            bgImage = bgImage,
            bgBottomImage = bgBottomImage,
            refId = refId,
            source = source,
            appliedFilter = appliedFilter,
            searchKeyword = searchKeyword
        )

        /**
         * Directions carrying only an action id, without arguments.
         */
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)
    }
}
