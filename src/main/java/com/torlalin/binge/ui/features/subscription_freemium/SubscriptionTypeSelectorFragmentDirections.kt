/*
 * Builds the navigation requests that leave the subscription type selector screen, either for a
 * guest login dialog or for a managed app screen. Callers use the two companion factory methods,
 * which fill in defaults and return a private NavDirections data class. The navigation component
 * then reads actionId to pick the graph action and reads arguments to get a Bundle for the
 * destination. Each data class puts its fields into that Bundle under fixed string keys. Each also
 * overrides equals, hashCode and toString by hand over the same field list. The two classes share
 * no state, and each instance holds only the values passed to its factory.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import java.io.Serializable

/**
 * Holds only a companion and private nested classes, and being abstract it is never instantiated,
 * so outside code reaches it only through the companion factories.
 */
abstract class SubscriptionTypeSelectorFragmentDirections {
    public companion object {
        /**
         * Only loginSource is required; every other argument defaults to false or null, so a
         * caller passes just what its login path needs. The return type is NavDirections, which
         * keeps the private class hidden from callers.
         */
        public fun actionToGuestLoginBottomDialogFragment(
            loginSource: String,
            isParentalPinSetupRequested: Boolean = false,
            isParentalPinVerificationRequested: Boolean = false,
            isLoggedIn: Boolean = false,
            previouslyUsedMobileNumbers: Array<UsedMobileNumber>? = null,
            loginJourneySourceForAPI: String? = null,
            pack: PelteRel? = null,
            selectedTenure: Tenure? = null,
            subscriptionInfo: SubscriptionInfoModel? = null,
            isLoginToHome: Boolean = false,
            source: String? = null,
            qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null,
        ): NavDirections =
                ActionSubscriptionTypeSelectorFragmentToGuestLoginBottomDialogFragment(
                    loginSource = loginSource,
                    isParentalPinSetupRequested = isParentalPinSetupRequested,
                    isParentalPinVerificationRequested = isParentalPinVerificationRequested,
                    isLoggedIn = isLoggedIn,
                    previouslyUsedMobileNumbers = previouslyUsedMobileNumbers,
                    loginJourneySourceForAPI = loginJourneySourceForAPI,
                    pack = pack,
                    selectedTenure = selectedTenure,
                    subscriptionInfo = subscriptionInfo,
                    isLoginToHome = isLoginToHome,
                    source = source,
                    qrCodeLoginDetails = qrCodeLoginDetails
                )

        /**
         * Every parameter has a default. The non-null Strings default to an empty string rather
         * than null, so the Bundle always holds a non-null value under those keys, while the five
         * nullable values default to null.
         */
        public fun actionToManagedAppFragment(
            journeySource: String = "",
            journeySourceRefId: String = "",
            accessToken: String = "",
            pageUrl: String = "",
            cartId: String = "",
            isToSummaryPage: Boolean = false,
            skipDrawer: Boolean = false,
            scheduleFtvWO: Boolean = false,
            ftvCartId: String = "",
            paymentTransactionId: String = "",
            reopenManagedApp: Boolean = false,
            lastTxnCartId: String? = null,
            contentName: String? = null,
            source: String? = null,
            providerName: String? = null,
            isMarketingFlag: Boolean = false,
        ): NavDirections =
                ActionSubscriptionTypeSelectorFragmentToManagedAppFragment(
                    journeySource = journeySource,
                    journeySourceRefId = journeySourceRefId,
                    accessToken = accessToken,
                    pageUrl = pageUrl,
                    cartId = cartId,
                    isToSummaryPage = isToSummaryPage,
                    skipDrawer = skipDrawer,
                    scheduleFtvWO = scheduleFtvWO,
                    ftvCartId = ftvCartId,
                    paymentTransactionId = paymentTransactionId,
                    reopenManagedApp = reopenManagedApp,
                    lastTxnCartId = lastTxnCartId,
                    contentName = contentName,
                    source = source,
                    providerName = providerName,
                    isMarketingFlag = isMarketingFlag
                )
    }

    /**
     * Carries the guest login arguments exactly as given to the factory; no field is checked or
     * changed on the way in.
     */
    private data class ActionSubscriptionTypeSelectorFragmentToGuestLoginBottomDialogFragment(
        public val loginSource: String,
        public val isParentalPinSetupRequested: Boolean,
        public val isParentalPinVerificationRequested: Boolean,
        public val isLoggedIn: Boolean,
        public val previouslyUsedMobileNumbers: Array<UsedMobileNumber>?,
        public val loginJourneySourceForAPI: String?,
        public val pack: PelteRel?,
        public val selectedTenure: Tenure?,
        public val subscriptionInfo: SubscriptionInfoModel?,
        public val isLoginToHome: Boolean,
        public val source: String?,
        public val qrCodeLoginDetails: QRCodeLoginDetailsResponse?,
    ) : NavDirections {
        /**
         * Fixed for the class and never taken from any field; the navigation controller uses it to
         * look up the graph action.
         */
        public override val actionId: Int =
                R.id.action_subscriptionTypeSelectorFragment_to_guestLoginBottomDialogFragment

        /**
         * The getter builds a new Bundle on every read, so changing a returned Bundle does not
         * change this object or later reads. The keys are the names the destination reads its
         * arguments by.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested)
                // The key is spelled as written here, which differs from the property name, so any
                // reader of this argument must use this exact spelling.
                result.putBoolean("isParentalPinVerificaitionRequested",
                        this.isParentalPinVerificationRequested)
                result.putBoolean("isLoggedIn", this.isLoggedIn)
                // Stored under a key that differs from the property name. The call compiles only
                // because UsedMobileNumber is a Parcelable, and a null array is stored as a null
                // entry rather than being left out.
                result.putParcelableArray("previouslyUsedMobileNumbersList",
                        this.previouslyUsedMobileNumbers)
                result.putString("loginSource", this.loginSource)
                result.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI)
                // The check runs on the declared class, not on the value, so every instance takes
                // the same branch. A null pack still goes through the chosen put and is stored as
                // null. If PelteRel implemented neither interface, no pack key would be written at
                // all.
                if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    // Parcelable is tested first, so a type that implements both interfaces is
                    // stored as a Parcelable.
                    result.putParcelable("pack", this.pack as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    result.putSerializable("pack", this.pack as Serializable?)
                }
                // Uses the same Parcelable-then-Serializable order as pack. The cast cannot fail
                // here, because this branch is entered only when Tenure is a Parcelable subtype,
                // and a null value stays null.
                if (Parcelable::class.java.isAssignableFrom(Tenure::class.java)) {
                    result.putParcelable("selectedTenure", this.selectedTenure as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Tenure::class.java)) {
                    result.putSerializable("selectedTenure", this.selectedTenure as Serializable?)
                }
                // Uses the same class-based choice for the subscription model, so whether it is
                // written with putParcelable or putSerializable depends only on what
                // SubscriptionInfoModel implements.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    result.putParcelable("subscriptionInfo",
                            this.subscriptionInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                    result.putSerializable("subscriptionInfo",
                            this.subscriptionInfo as Serializable?)
                }
                result.putBoolean("isLoginToHome", this.isLoginToHome)
                // A null source is stored as a null String entry under the key, not omitted.
                result.putString("source", this.source)
                // The QR login details follow the same rule, and this is the last optional object
                // the Bundle receives.
                if (Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                    result.putParcelable("qrCodeLoginDetails",
                            this.qrCodeLoginDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                    result.putSerializable("qrCodeLoginDetails",
                            this.qrCodeLoginDetails as Serializable?)
                }
                return result
            }

        /**
         * Compares all twelve fields in declaration order and returns false at the first one that
         * differs; the identity test skips the field checks when an object is compared with
         * itself.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Besides rejecting other types, the is check smart-casts other, which lets the field
            // reads below compile without casts.
            if (other !is ActionSubscriptionTypeSelectorFragmentToGuestLoginBottomDialogFragment) return false

            if (this.loginSource != other.loginSource) return false
            if (this.isParentalPinSetupRequested != other.isParentalPinSetupRequested) return false
            if (this.isParentalPinVerificationRequested !=
                    other.isParentalPinVerificationRequested) return false
            if (this.isLoggedIn != other.isLoggedIn) return false
            if (this.previouslyUsedMobileNumbers != other.previouslyUsedMobileNumbers) return false
            if (this.loginJourneySourceForAPI != other.loginJourneySourceForAPI) return false
            if (this.pack != other.pack) return false
            if (this.selectedTenure != other.selectedTenure) return false
            if (this.subscriptionInfo != other.subscriptionInfo) return false
            if (this.isLoginToHome != other.isLoginToHome) return false
            if (this.source != other.source) return false
            if (this.qrCodeLoginDetails != other.qrCodeLoginDetails) return false
            return true
        }

        /**
         * Mixes the fields in the same order as equals, multiplying by 31 before each one is
         * added. For example, with a loginSource hash h and isParentalPinSetupRequested false, the
         * second step gives 31*h + 1237, because false hashes to 1237 on the JVM.
         */
        public override fun hashCode(): Int {
            var result = loginSource.hashCode()
            result = 31 * result + isParentalPinSetupRequested.hashCode()
            result = 31 * result + isParentalPinVerificationRequested.hashCode()
            result = 31 * result + isLoggedIn.hashCode()
            // Hashes the array by its elements, so two arrays with equal elements give the same
            // value; a null array contributes 0.
            result = 31 * result + (previouslyUsedMobileNumbers?.contentHashCode() ?: 0)
            result = 31 * result + (loginJourneySourceForAPI?.hashCode() ?: 0)
            // Each nullable object contributes 0 when null, so a null value and an object whose
            // hash is 0 cannot be told apart by the hash alone.
            result = 31 * result + (pack?.hashCode() ?: 0)
            result = 31 * result + (selectedTenure?.hashCode() ?: 0)
            result = 31 * result + (subscriptionInfo?.hashCode() ?: 0)
            result = 31 * result + isLoginToHome.hashCode()
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (qrCodeLoginDetails?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels two entries by their Bundle keys rather than their property names, and prints the
         * array's elements, or null, through contentToString.
         */
        public override fun toString(): String =
                "ActionSubscriptionTypeSelectorFragmentToGuestLoginBottomDialogFragment(loginSource=${this.loginSource}, isParentalPinSetupRequested=${this.isParentalPinSetupRequested}, isParentalPinVerificaitionRequested=${this.isParentalPinVerificationRequested}, isLoggedIn=${this.isLoggedIn}, previouslyUsedMobileNumbersList=${this.previouslyUsedMobileNumbers.contentToString()}, loginJourneySourceForAPI=${this.loginJourneySourceForAPI}, pack=${this.pack}, selectedTenure=${this.selectedTenure}, subscriptionInfo=${this.subscriptionInfo}, isLoginToHome=${this.isLoginToHome}, source=${this.source}, qrCodeLoginDetails=${this.qrCodeLoginDetails})"
    }

    /**
     * Carries the managed app arguments, all Strings and Booleans, exactly as the factory passed
     * them.
     */
    private data class ActionSubscriptionTypeSelectorFragmentToManagedAppFragment(
        public val journeySource: String,
        public val journeySourceRefId: String,
        public val accessToken: String,
        public val pageUrl: String,
        public val cartId: String,
        public val isToSummaryPage: Boolean,
        public val skipDrawer: Boolean,
        public val scheduleFtvWO: Boolean,
        public val ftvCartId: String,
        public val paymentTransactionId: String,
        public val reopenManagedApp: Boolean,
        public val lastTxnCartId: String?,
        public val contentName: String?,
        public val source: String?,
        public val providerName: String?,
        public val isMarketingFlag: Boolean,
    ) : NavDirections {
        /**
         * Fixed per class; the navigation graph maps this id to the managed app destination.
         */
        public override val actionId: Int =
                R.id.action_subscriptionTypeSelectorFragment_to_managedAppFragment

        /**
         * Builds a new Bundle on every read. Since every field is a String or a Boolean, each one
         * is written directly, with no class checks.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("journeySource", this.journeySource)
                result.putString("journeySourceRefId", this.journeySourceRefId)
                result.putString("accessToken", this.accessToken)
                result.putString("pageUrl", this.pageUrl)
                result.putString("cartId", this.cartId)
                result.putBoolean("isToSummaryPage", this.isToSummaryPage)
                result.putBoolean("skipDrawer", this.skipDrawer)
                result.putBoolean("scheduleFtvWO", this.scheduleFtvWO)
                result.putString("ftvCartId", this.ftvCartId)
                result.putString("paymentTransactionId", this.paymentTransactionId)
                result.putBoolean("reopenManagedApp", this.reopenManagedApp)
                // The nullable Strings from here down are stored as null entries when absent,
                // unlike the earlier Strings, which default to an empty string.
                result.putString("lastTxnCartId", this.lastTxnCartId)
                result.putString("contentName", this.contentName)
                result.putString("source", this.source)
                result.putString("providerName", this.providerName)
                // Written under marketingFlag, not under the property name, so readers of the
                // Bundle must use that key.
                result.putBoolean("marketingFlag", this.isMarketingFlag)
                return result
            }

        /**
         * Checks all sixteen fields in declaration order, returning false as soon as one differs.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubscriptionTypeSelectorFragmentToManagedAppFragment) return false

            if (this.journeySource != other.journeySource) return false
            if (this.journeySourceRefId != other.journeySourceRefId) return false
            if (this.accessToken != other.accessToken) return false
            if (this.pageUrl != other.pageUrl) return false
            if (this.cartId != other.cartId) return false
            if (this.isToSummaryPage != other.isToSummaryPage) return false
            if (this.skipDrawer != other.skipDrawer) return false
            if (this.scheduleFtvWO != other.scheduleFtvWO) return false
            if (this.ftvCartId != other.ftvCartId) return false
            if (this.paymentTransactionId != other.paymentTransactionId) return false
            if (this.reopenManagedApp != other.reopenManagedApp) return false
            if (this.lastTxnCartId != other.lastTxnCartId) return false
            if (this.contentName != other.contentName) return false
            if (this.source != other.source) return false
            if (this.providerName != other.providerName) return false
            if (this.isMarketingFlag != other.isMarketingFlag) return false
            return true
        }

        /**
         * With every default, the five empty Strings hash to 0, so the result stays 0 through
         * cartId. isToSummaryPage false then gives 31*0 + 1237 = 1237, and skipDrawer false gives
         * 31*1237 + 1237 = 39584.
         */
        public override fun hashCode(): Int {
            var result = journeySource.hashCode()
            result = 31 * result + journeySourceRefId.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + pageUrl.hashCode()
            result = 31 * result + cartId.hashCode()
            result = 31 * result + isToSummaryPage.hashCode()
            result = 31 * result + skipDrawer.hashCode()
            result = 31 * result + scheduleFtvWO.hashCode()
            result = 31 * result + ftvCartId.hashCode()
            result = 31 * result + paymentTransactionId.hashCode()
            result = 31 * result + reopenManagedApp.hashCode()
            // Null contributes 0 here, as with the other nullable Strings below.
            result = 31 * result + (lastTxnCartId?.hashCode() ?: 0)
            result = 31 * result + (contentName?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (providerName?.hashCode() ?: 0)
            result = 31 * result + isMarketingFlag.hashCode()
            return result
        }

        /**
         * Lists every field, labelling isMarketingFlag as marketingFlag to match its Bundle key.
         */
        public override fun toString(): String =
                "ActionSubscriptionTypeSelectorFragmentToManagedAppFragment(journeySource=${this.journeySource}, journeySourceRefId=${this.journeySourceRefId}, accessToken=${this.accessToken}, pageUrl=${this.pageUrl}, cartId=${this.cartId}, isToSummaryPage=${this.isToSummaryPage}, skipDrawer=${this.skipDrawer}, scheduleFtvWO=${this.scheduleFtvWO}, ftvCartId=${this.ftvCartId}, paymentTransactionId=${this.paymentTransactionId}, reopenManagedApp=${this.reopenManagedApp}, lastTxnCartId=${this.lastTxnCartId}, contentName=${this.contentName}, source=${this.source}, providerName=${this.providerName}, marketingFlag=${this.isMarketingFlag})"
    }
}
