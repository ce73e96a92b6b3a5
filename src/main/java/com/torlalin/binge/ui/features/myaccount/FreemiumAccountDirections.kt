/*
 * Builds the NavDirections that take the freemium account screen to edit profile, current
 * subscription, the managed app and the plan screen. Each route uses a private action class that
 * holds its inputs in fields and returns a fixed action id. It writes those fields into a new
 * Bundle whenever arguments is read, and its equals and hashCode cover the same fields. Callers go
 * through the companion: toChangePlan delegates to toManagedApp, which fills every parameter it is
 * not given with a default.
 */
package com.torlalin.binge.ui.features.myaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import java.io.Serializable

/**
 * Navigation directions for FreemiumAccount Screen
 */
class FreemiumAccountDirections private constructor() {
    /**
     * Edit-profile action that carries both the profile model and a journeySource string.
     */
    private class FreemiumToEditProfileAction(
        private val profileModel: SubscriberProfileListModel.Data,
        private val journeySource: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_freemiumAccountFragment_to_editProfileFragment2
        /**
         * The profile is written first, with Parcelable chosen over Serializable by the declared
         * class. A Data type that is neither throws UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) {
                    args.putParcelable("profileModel", this.profileModel as Parcelable); } else if (Serializable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) { args.putSerializable("profileModel", this.profileModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SubscriberProfileListModel.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Added only after the profile branch succeeds, so a failing profile type never
                // yields a Bundle holding journeySource alone.
                args.putString("journeySource", journeySource)

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as FreemiumToEditProfileAction
            if (this.profileModel != that.profileModel) return false
            // A null journeySource matches only another null; otherwise the strings are compared
            // with equals.
            if (if (this.journeySource != null) this.journeySource != that.journeySource else that.journeySource != null) return false

            return true
        }

        /**
         * Two-field hash: the profile's hash times 31, plus the journeySource hash, matching the
         * two fields that equals compares.
         */
        override fun hashCode(): Int {
            return this.profileModel.hashCode() * 31 +
                    journeySource.hashCode()
        }

        override fun toString(): String {
            return "ActionFreemiumAccountFragmentToEditProfileFragment2(profileModel=" + this.profileModel + ", journeySource=" + this.journeySource + ")"
        }
    }

    /**
     * Current-subscription action; source is its only argument and the only input to equals and
     * hashCode.
     */
    private class FreemiumToCurrentSubscriptionAction(
        private val source: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_freemiumAccountFragment_to_freemiumCurrentSubscriptionFragment
        /**
         * A new Bundle with the single key source is built on each read.
         */
        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("source", this.source)

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as FreemiumToCurrentSubscriptionAction
            // Equal when both source values are null or both are equal strings.
            if (if (this.source != null) this.source != that.source else that.source != null) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return this.source.hashCode()
        }

        override fun toString(): String {
            return "ActionFreemiumAccountFragmentToFreemiumCurrentSubscriptionFragment(source=" + this.source + ")"
        }
    }

    /**
     * Managed-app action holding sixteen values, eleven strings and five flags; only source,
     * lastTxnCartId, contentName and providerName may be null.
     */
    private class FreemiumToManagedAppAction(
        private val journeySource: String,
        private val journeySourceRefId: String,
        private val accessToken: String,
        private val source: String?,
        private val cartId: String,
        private val pageUrl: String,
        private val isToSummaryPage: Boolean,
        private val skipDrawer: Boolean,
        private val scheduleFtvWO: Boolean,
        private val ftvCartId: String,
        private val paymentTransactionId: String,
        private val reopenManagedApp: Boolean,
        private val lastTxnCartId: String?,
        private val contentName: String?,
        private val providerName: String?,
        private val marketingFlag: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_freemiumAccountFragment_to_managedAppFragment
        /**
         * Every field goes into the Bundle under its own name, so the receiver gets all sixteen
         * keys even when the values are the defaults from toManagedApp.
         */
        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("journeySource", this.journeySource)
                args.putString("journeySourceRefId", this.journeySourceRefId)
                args.putString("accessToken", this.accessToken)
                // source may be null; the key is still written, so the receiver finds it present
                // with a null value.
                args.putString("source", this.source)
                args.putString("cartId", this.cartId)
                args.putString("pageUrl", this.pageUrl)
                args.putBoolean("isToSummaryPage", this.isToSummaryPage)
                args.putBoolean("skipDrawer", this.skipDrawer)
                args.putBoolean("scheduleFtvWO", this.scheduleFtvWO)
                args.putString("ftvCartId", this.ftvCartId)
                args.putString("paymentTransactionId", this.paymentTransactionId)
                args.putBoolean("reopenManagedApp", this.reopenManagedApp)
                args.putString("lastTxnCartId", this.lastTxnCartId)
                args.putString("contentName", this.contentName)
                args.putString("providerName", this.providerName)
                args.putBoolean("marketingFlag", this.marketingFlag)

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as FreemiumToManagedAppAction
            // Fields are compared in declaration order, and the first difference returns false.
            if (if (this.journeySource != null) this.journeySource != that.journeySource else that.journeySource != null) return false
            if (if (this.journeySourceRefId != null) this.journeySourceRefId != that.journeySourceRefId else that.journeySourceRefId != null) return false
            if (if (this.accessToken != null) this.accessToken != that.accessToken else that.accessToken != null) return false
            if (if (this.source != null) this.source != that.source else that.source != null) return false
            if (if (this.cartId != null) this.cartId != that.cartId else that.cartId != null) return false
            if (if (this.pageUrl != null) this.pageUrl != that.pageUrl else that.pageUrl != null) return false
            if (if (this.isToSummaryPage != null) this.isToSummaryPage != that.isToSummaryPage else that.isToSummaryPage != null) return false
            if (if (this.skipDrawer != null) this.skipDrawer != that.skipDrawer else that.skipDrawer != null) return false
            if (if (this.scheduleFtvWO != null) this.scheduleFtvWO != that.scheduleFtvWO else that.scheduleFtvWO != null) return false
            if (if (this.ftvCartId != null) this.ftvCartId != that.ftvCartId else that.ftvCartId != null) return false
            if (if (this.paymentTransactionId != null) this.paymentTransactionId != that.paymentTransactionId else that.paymentTransactionId != null) return false
            if (if (this.reopenManagedApp != null) this.reopenManagedApp != that.reopenManagedApp else that.reopenManagedApp != null) return false
            if (if (this.lastTxnCartId != null) this.lastTxnCartId != that.lastTxnCartId else that.lastTxnCartId != null) return false
            if (if (this.contentName != null) this.contentName != that.contentName else that.contentName != null) return false
            if (if (this.providerName != null) this.providerName != that.providerName else that.providerName != null) return false
            // marketingFlag is a plain Boolean comparison and the last check; reaching the end
            // means all sixteen fields matched.
            if (this.marketingFlag != that.marketingFlag) return false

            return true
        }

        /**
         * Combines all sixteen fields in declaration order; each step multiplies by 31 and adds
         * the next field's hash, with 0 for a null nullable string. Booleans add 1231 for true and
         * 1237 for false, so if the result is 10 before isToSummaryPage=false, it becomes 31 * 10
         * + 1237 = 1547.
         */
        override fun hashCode(): Int {
            var result = journeySource.hashCode()!!
            result = 31 * result +
                    journeySourceRefId.hashCode()
            result = 31 * result +
                    accessToken.hashCode()
            result = 31 * result +
                    (source?.hashCode() ?: 0)
            result = 31 * result +
                    cartId.hashCode()
            result = 31 * result +
                    pageUrl.hashCode()
            result = 31 * result +
                    isToSummaryPage.hashCode()
            result = 31 * result +
                    skipDrawer.hashCode()
            result = 31 * result +
                    scheduleFtvWO.hashCode()
            result = 31 * result +
                    ftvCartId.hashCode()
            result = 31 * result +
                    paymentTransactionId.hashCode()
            result = 31 * result +
                    reopenManagedApp.hashCode()
            result = 31 * result +
                    (lastTxnCartId?.hashCode() ?: 0)
            result = 31 * result +
                    (contentName?.hashCode() ?: 0)
            result = 31 * result +
                    (providerName?.hashCode() ?: 0)
            result = 31 * result +
                    marketingFlag.hashCode()

            return result
        }

        override fun toString(): String {
            return "ActionFreemiumAccountFragmentToManagedAppFragment(journeySource=" + this.journeySource + ", journeySourceRefId=" + this.journeySourceRefId + ", accessToken=" + this.accessToken + ", source=" + this.source + ", cartId=" + this.cartId + ", pageUrl=" + this.pageUrl + ", isToSummaryPage=" + this.isToSummaryPage + ", skipDrawer=" + this.skipDrawer + ", scheduleFtvWO=" + this.scheduleFtvWO + ", ftvCartId=" + this.ftvCartId + ", paymentTransactionId=" + this.paymentTransactionId + ", reopenManagedApp=" + this.reopenManagedApp + ", lastTxnCartId=" + this.lastTxnCartId + ", contentName=" + this.contentName + ", providerName=" + this.providerName + ", marketingFlag=" + this.marketingFlag + ")"
        }
    }

    /**
     * Plan action; source is its only argument and the only input to equals and hashCode.
     */
    private class FreemiumToMyPlanAction(
        private val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_freemiumAccountFragment_to_myPlanTikTikFragment
        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("source", this.source)

                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            val that = other as FreemiumToMyPlanAction
            if (if (this.source != null) this.source != that.source else that.source != null) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return this.source.hashCode()
        }

        override fun toString(): String {
            return "ActionFreemiumAccountFragmentToMyPlanTikTikFragment(source=" + this.source + ")"
        }
    }

    /**
     * Companion named factory holding the only public builders; each call returns a new action
     * object.
     */
    companion object factory {
        /**
         * Both arguments are required; the profile is kept by reference until arguments is read.
         */
        public fun toEditProfile(
            profileModel: SubscriberProfileListModel.Data,
            journeySource: String
        ): NavDirections {
            return FreemiumToEditProfileAction(profileModel, journeySource)
        }

        /**
         * Each call returns a new object, equal to any other built from the same source string.
         */
        public fun toCurrentSubscription(source: String): NavDirections {
            return FreemiumToCurrentSubscriptionAction(source)
        }

        /**
         * Every parameter has a default, an empty string, false or null, so callers name only the
         * values they set.
         */
        public fun toManagedApp(
            journeySource: String = "",
            journeySourceRefId: String = "",
            accessToken: String = "",
            source: String? = null,
            cartId: String = "",
            pageUrl: String = "",
            isToSummaryPage: Boolean = false,
            skipDrawer: Boolean = false,
            scheduleFtvWO: Boolean = false,
            ftvCartId: String = "",
            paymentTransactionId: String = "",
            reopenManagedApp: Boolean = false,
            lastTxnCartId: String? = null,
            contentName: String? = null,
            providerName: String? = null,
            marketingFlag: Boolean = false
        ): NavDirections {
            // Arguments are passed by position, so this list must stay in the constructor's order;
            // swapping two String values here would still compile.
            return FreemiumToManagedAppAction(
                journeySource, journeySourceRefId, accessToken, source,
                cartId, pageUrl, isToSummaryPage, skipDrawer,
                scheduleFtvWO, ftvCartId, paymentTransactionId, reopenManagedApp,
                lastTxnCartId, contentName, providerName, marketingFlag
            )
        }

        /** The change-plan page [href] opens in the managed app, with [flowType] as its source. */
        public fun toChangePlan(journeySource: String, accessToken: String, flowType: String, href: String, isFromDeepLink: Boolean, pageSource: String): NavDirections =
            toManagedApp(journeySource, accessToken = accessToken, source = flowType, pageUrl = href)

        /**
         * Wraps source in a plan action, which passes it on under the key source.
         */
        public fun toMyPlan(source: String): NavDirections {
            return FreemiumToMyPlanAction(source)
        }
    }
}
