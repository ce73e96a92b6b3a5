/*
 * Builds the navigation action that opens the detail screen with a content item, its analytics
 * model and three flags. The data class is private, so `createAction` is the only way to get one,
 * and callers see it only as `NavDirections`. Navigation reads `actionId` and `arguments` when the
 * action is navigated. Each read of `arguments` builds a new Bundle under fixed keys that the
 * receiving destination must read back by the same names. `equals` and `hashCode` both cover all
 * five fields.
 */
package com.torlalin.binge.ui.features.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import java.io.Serializable

/**
 * Declares no members of its own besides the private class and the companion, so it serves only as
 * a namespace for `createAction`.
 */
abstract class ActionToDetail {
    private class ActionToDetailData(
        val contentItem: ContentItem,
        val contentAnalyticsModel: ContentAnalyticsModel,
        val fromGrid: Boolean,
        val playEpisode: Boolean,
        val skipParentalCheck: Boolean
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_to_detail
        }


        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the declared class `ContentItem`, not on the runtime object, so
            // every call takes the same branch. If the class is neither Parcelable nor
            // Serializable, the exception is thrown when `arguments` is read, not when the action
            // is created.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putParcelable("contentItem", this.contentItem as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("contentItem", this.contentItem as Serializable)
            }

            result.putBoolean("fromGrid", this.fromGrid)
            // Follows the same Parcelable-then-Serializable rule as the content item, checked
            // against the declared `ContentAnalyticsModel` class.
            if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                result.putParcelable(
                    "contentAnalyticsModel",
                    this.contentAnalyticsModel as Parcelable
                )
            } else {
                if (!Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                    throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable(
                    "contentAnalyticsModel",
                    this.contentAnalyticsModel as Serializable
                )
            }

            result.putBoolean("playEpisode", this.playEpisode)
            result.putBoolean("skipParentalCheck", this.skipParentalCheck)
            return result
        }

        /**
         * Two actions are equal only when all five fields match, so two actions built from equal
         * values count as the same destination request.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is ActionToDetailData)
                return false
            if (this.contentItem != other.contentItem)
                return false
            if (this.contentAnalyticsModel != other.contentAnalyticsModel)
                return false
            if (this.fromGrid != other.fromGrid)
                return false
            if (this.playEpisode != other.playEpisode)
                return false
            if (this.skipParentalCheck !=
                other.skipParentalCheck
            )
                return false
            return true
        }

        /**
         * Combines the same five fields that `equals` compares, using the usual multiply-by-31
         * fold, so equal actions always hash alike.
         */
        override fun hashCode(): Int {
            var result = contentItem.hashCode()
            result = 31 * result + contentAnalyticsModel.hashCode()
            result = 31 * result + fromGrid.hashCode()
            result = 31 * result + playEpisode.hashCode()
            result = 31 * result + skipParentalCheck.hashCode()
            return result
        }

        /**
         * Labels the output `ActionToDetail` rather than the private class name.
         */
        override fun toString(): String =
            "ActionToDetail(contentItem=$contentItem, contentAnalyticsModel=$contentAnalyticsModel, fromGrid=$fromGrid, playEpisode=$playEpisode, skipParentalCheck=$skipParentalCheck)"
    }

    companion object Factory {
        /**
         * With only the two required arguments, `createAction(item, model)` yields
         * `fromGrid=true`, `playEpisode=false` and `skipParentalCheck=false`.
         */
        fun createAction(
            contentItem: ContentItem,
            contentAnalyticsModel: ContentAnalyticsModel,
            fromGrid: Boolean = true,
            playEpisode: Boolean = false,
            skipParentalCheck: Boolean = false
        ): NavDirections {
            return ActionToDetailData(
                contentItem,
                contentAnalyticsModel,
                fromGrid,
                playEpisode,
                skipParentalCheck
            )
        }
    }
}
