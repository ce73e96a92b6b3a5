/*
 * Builds the navigation requests the app hands to the Navigation component: each private nested
 * class pairs one destination action id with a fixed set of typed values, and the companion
 * object's factory functions are the only way to create them. A caller gets a plain NavDirections,
 * and the navigation controller reads its actionId and arguments. The arguments getter copies each
 * value into a fresh Bundle under a string key, which the destination then reads back. Model
 * objects go in as Parcelable or Serializable, chosen by a runtime check on their declared class.
 * Strings and booleans are written directly. The equals, hashCode and toString overrides compare,
 * hash and print every constructor value, so two requests built from equal inputs are equal.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means no code outside this class can create or subclass it. It only
 * serves as a namespace for the nested action classes and the companion factories, and is never
 * instantiated itself.
 */
abstract class BingeNavDirections private constructor() {
    /**
     * Holds an optional dialog model for the global offer popup action. The class is private, so
     * callers only ever see it through the NavDirections returned by bingeOfferPopupAction.
     */
    private class BingeOfferPopupAction(
        private val dialogModel: PackVerbiageResponse?
    ) : NavDirections {
        /**
         * A getter rather than a stored field. It returns the same generated resource id on every
         * read, and that id must match an action declared in the navigation graph.
         */
        override val actionId: Int get() = R.id.actionGlobalBingeOfferPopup

        /**
         * Each read of arguments builds a new Bundle, so changing the returned Bundle does not
         * affect this object or later reads. The suppression covers the casts to Parcelable? and
         * Serializable?, which the compiler cannot prove from the declared type alone.
         */
        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared class, not the runtime value, so the same branch is
            // taken on every call. Parcelable is tested first, so a type that implements both
            // interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)) {
                // The cast is to a nullable type, so a null dialogModel is stored as a null entry
                // under the key instead of throwing.
                result.putParcelable("dialogModel", this.dialogModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)) {
                result.putSerializable("dialogModel", this.dialogModel as Serializable?)
            }
            // If PackVerbiageResponse implements neither interface, neither branch runs and the
            // Bundle comes back empty. This class has no else branch that throws, unlike the
            // classes whose model argument is non-null.
            return result
        }

        /**
         * Two instances are equal when they have the same class and equal dialogModel values.
         * Identity is checked first as a shortcut. The is check also rejects other action classes
         * that happen to carry an equal dialogModel.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BingeOfferPopupAction) {
                return false
            }
            if (this.dialogModel != other.dialogModel) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // A null dialogModel hashes to 0, so every empty popup request has hash 0, matching
            // the equals rule that two null models are equal.
            val result = dialogModel?.hashCode() ?: 0
            return result
        }

        /**
         * The printed name uses the navigation action's name rather than the class name, and it
         * prints the model through its own toString.
         */
        public override fun toString(): String = "ActionGlobalBingeOfferPopup(dialogModel=${dialogModel})"
    }

    /**
     * Carries a required profile model and a journey source string to the global edit-profile
     * destination. Both values are non-null, so the hashCode below needs no null fallbacks.
     */
    private class EditProfileAction(
        private val profileModel: SubscriberProfileListModel.Data,
        private val journeySource: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionGlobalEditProfileFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The profile model is required, so unlike the optional popup models there is a final
            // else that throws. If the type implements neither interface, every read of arguments
            // fails with the type's name in the message.
            if (Parcelable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) {
                result.putParcelable("profileModel", this.profileModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SubscriberProfileListModel.Data::class.java)) {
                result.putSerializable("profileModel", this.profileModel as Serializable?)
            } else {
                throw UnsupportedOperationException(SubscriberProfileListModel.Data::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // journeySource is written after the model, but Bundle entries are looked up by key,
            // so the order of the put calls does not change what the destination reads.
            result.putString("journeySource", this.journeySource)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is EditProfileAction) {
                return false
            }
            if (this.profileModel != other.profileModel) {
                return false
            }
            if (this.journeySource != other.journeySource) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // The hash follows the usual multiply-by-31 scheme. With profile hash p and journey
            // hash j the result is 31*p + j. For example, p = 2 and j = 5 give 67, and swapping
            // the two values gives 31*5 + 2 = 157, so field order affects the hash.
            var result = profileModel.hashCode()
            result = 31 * result + journeySource.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionGlobalEditProfileFragment(profileModel=${profileModel}, journeySource=${journeySource})"
    }

    /**
     * Carries twelve values to the guest login bottom dialog. loginSource and the four booleans
     * are required. Every other value may be null and is stored as a null entry when it is null.
     */
    private class GuestLoginBottomDialogAction(
        private val loginSource: String,
        private val isParentalPinSetupRequested: Boolean,
        private val isParentalPinVerificaitionRequested: Boolean,
        private val isLoggedIn: Boolean,
        private val previouslyUsedMobileNumbers: Array<UsedMobileNumber>?,
        private val loginJourneySourceForAPI: String?,
        private val `pack`: PelteRel?,
        private val selectedTenure: Tenure?,
        private val subscriptionInfo: SubscriptionInfoModel?,
        private val isLoginToHome: Boolean,
        private val source: String?,
        private val qrCodeLoginDetails: QRCodeLoginDetailsResponse?
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionGlobalGuestLoginBottomDialogFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Booleans are stored as primitives. The destination therefore reads false for a key
            // that was never written, so a missing entry looks the same as an explicit false.
            result.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested)
            result.putBoolean("isParentalPinVerificaitionRequested", this.isParentalPinVerificaitionRequested)
            result.putBoolean("isLoggedIn", this.isLoggedIn)
            // The Bundle key adds a List suffix that the property name lacks, so the destination
            // must read previouslyUsedMobileNumbersList. The array is stored as a Parcelable
            // array, which requires UsedMobileNumber to be Parcelable for the call to compile. A
            // null array is stored as a null entry.
            result.putParcelableArray("previouslyUsedMobileNumbersList", this.previouslyUsedMobileNumbers)
            result.putString("loginSource", this.loginSource)
            result.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI)
            // pack, selectedTenure, subscriptionInfo and qrCodeLoginDetails all use the same
            // Parcelable-then-Serializable choice. None of them has a throwing else branch, so a
            // type that implements neither interface is silently left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                result.putParcelable("pack", this.`pack` as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                result.putSerializable("pack", this.`pack` as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Tenure::class.java)) {
                result.putParcelable("selectedTenure", this.selectedTenure as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tenure::class.java)) {
                result.putSerializable("selectedTenure", this.selectedTenure as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                result.putParcelable("subscriptionInfo", this.subscriptionInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
                result.putSerializable("subscriptionInfo", this.subscriptionInfo as Serializable?)
            }
            // source is written with putString even when it is null, so the key is always present
            // in the Bundle, with either a string or null.
            result.putBoolean("isLoginToHome", this.isLoginToHome)
            result.putString("source", this.source)
            if (Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                result.putParcelable("qrCodeLoginDetails", this.qrCodeLoginDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                result.putSerializable("qrCodeLoginDetails", this.qrCodeLoginDetails as Serializable?)
            }
            return result
        }

        /**
         * Fields are compared in constructor order and the first mismatch returns false. The array
         * field is compared with the != operator on the Array values, not by their contents.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GuestLoginBottomDialogAction) {
                return false
            }
            if (this.loginSource != other.loginSource) {
                return false
            }
            if (this.isParentalPinSetupRequested != other.isParentalPinSetupRequested) {
                return false
            }
            if (this.isParentalPinVerificaitionRequested != other.isParentalPinVerificaitionRequested) {
                return false
            }
            if (this.isLoggedIn != other.isLoggedIn) {
                return false
            }
            if (this.previouslyUsedMobileNumbers != other.previouslyUsedMobileNumbers) {
                return false
            }
            if (this.loginJourneySourceForAPI != other.loginJourneySourceForAPI) {
                return false
            }
            if (this.`pack` != other.`pack`) {
                return false
            }
            if (this.selectedTenure != other.selectedTenure) {
                return false
            }
            if (this.subscriptionInfo != other.subscriptionInfo) {
                return false
            }
            if (this.isLoginToHome != other.isLoginToHome) {
                return false
            }
            if (this.source != other.source) {
                return false
            }
            if (this.qrCodeLoginDetails != other.qrCodeLoginDetails) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // loginSource starts the hash without a null fallback because it is non-null. Each of
            // the remaining eleven values is folded in as 31 * result + hash, with 0 used for any
            // null.
            var result = loginSource.hashCode()
            result = 31 * result + isParentalPinSetupRequested.hashCode()
            result = 31 * result + isParentalPinVerificaitionRequested.hashCode()
            result = 31 * result + isLoggedIn.hashCode()
            // Arrays.hashCode combines the element hashes, so two distinct arrays with equal
            // elements give the same value here. An empty array and a null array both contribute a
            // value with no elements behind it: 1 for the empty array and 0 for null.
            result = 31 * result + (previouslyUsedMobileNumbers?.let { Arrays.hashCode(it) } ?: 0)
            result = 31 * result + (loginJourneySourceForAPI?.hashCode() ?: 0)
            result = 31 * result + (`pack`?.hashCode() ?: 0)
            result = 31 * result + (selectedTenure?.hashCode() ?: 0)
            result = 31 * result + (subscriptionInfo?.hashCode() ?: 0)
            result = 31 * result + isLoginToHome.hashCode()
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (qrCodeLoginDetails?.hashCode() ?: 0)
            return result
        }

        /**
         * Arrays.toString prints the elements rather than the array's identity, and it prints null
         * for a null array. The label uses the Bundle key name, including its List suffix, not the
         * property name.
         */
        public override fun toString(): String = "ActionGlobalGuestLoginBottomDialogFragment(loginSource=${loginSource}," +
                " isParentalPinSetupRequested=${isParentalPinSetupRequested}, " +
                "isParentalPinVerificaitionRequested=${isParentalPinVerificaitionRequested}, isLoggedIn=${isLoggedIn}," +
                " previouslyUsedMobileNumbersList=${Arrays.toString(previouslyUsedMobileNumbers)}, " +
                "loginJourneySourceForAPI=${loginJourneySourceForAPI}, pack=${`pack`}, selectedTenure=${selectedTenure}," +
                " subscriptionInfo=${subscriptionInfo}, isLoginToHome=${isLoginToHome}, source=${source}, " +
                "qrCodeLoginDetails=${qrCodeLoginDetails})"
    }

    /**
     * Same shape as the offer popup action, but it targets the MYOP app selection popup action id.
     * Its equals uses its own class in the is check, so it is never equal to an offer popup
     * carrying the same model.
     */
    private class MyopAppSelectionPopupAction(
        private val dialogModel: PackVerbiageResponse?
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionGlobalMYOPAppSelectionPopup

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // A null dialogModel is stored as a null Parcelable or Serializable entry. If the
            // model type implements neither interface, nothing is written under the key.
            if (Parcelable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)) {
                result.putParcelable("dialogModel", this.dialogModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)) {
                result.putSerializable("dialogModel", this.dialogModel as Serializable?)
            }
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MyopAppSelectionPopupAction) {
                return false
            }
            if (this.dialogModel != other.dialogModel) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            val result = dialogModel?.hashCode() ?: 0
            return result
        }

        public override fun toString(): String = "ActionGlobalMYOPAppSelectionPopup(dialogModel=${dialogModel})"
    }

    /**
     * A third single-model popup action, for the MYOP deboarding partner popup. Its structure,
     * null handling and hashing match the two popup classes above, differing only in action id,
     * class identity and printed name.
     */
    private class MyopDeboardingPartnerPopupAction(
        private val dialogModel: PackVerbiageResponse?
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionGlobalMYOPDeboardingPartnerPopup

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The model is optional, so there is no throwing else branch. An unsupported type
            // gives an empty Bundle instead of failing.
            if (Parcelable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)) {
                result.putParcelable("dialogModel", this.dialogModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PackVerbiageResponse::class.java)) {
                result.putSerializable("dialogModel", this.dialogModel as Serializable?)
            }
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MyopDeboardingPartnerPopupAction) {
                return false
            }
            if (this.dialogModel != other.dialogModel) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            val result = dialogModel?.hashCode() ?: 0
            return result
        }

        public override fun toString(): String = "ActionGlobalMYOPDeboardingPartnerPopup(dialogModel=${dialogModel})"
    }

    /**
     * Carries the values the parental control bottom dialog needs. The three strings and the
     * content item may be null, while fromNudge and fromHeader are always set.
     */
    private class ParentalControlBottomDialogAction(
        private val actionBeforeOpeningBottomSheet: String?,
        private val ageRatingValue: String?,
        private val fromNudge: Boolean,
        private val source: String?,
        private val fromHeader: Boolean,
        private val contentItem: ContentItem?
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionGlobalParentalControlBottomDialogFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Nullable strings are written unconditionally, so a null value still creates the key
            // with a null entry.
            result.putString("actionBeforeOpeningBottomSheet", this.actionBeforeOpeningBottomSheet)
            result.putString("ageRatingValue", this.ageRatingValue)
            result.putBoolean("fromNudge", this.fromNudge)
            result.putString("source", this.source)
            result.putBoolean("fromHeader", this.fromHeader)
            // contentItem is optional here. If ContentItem implements neither interface, the key
            // is absent, whereas DetailAction throws in the same case for its required item.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putParcelable("contentItem", this.contentItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putSerializable("contentItem", this.contentItem as Serializable?)
            }
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParentalControlBottomDialogAction) {
                return false
            }
            if (this.actionBeforeOpeningBottomSheet != other.actionBeforeOpeningBottomSheet) {
                return false
            }
            if (this.ageRatingValue != other.ageRatingValue) {
                return false
            }
            if (this.fromNudge != other.fromNudge) {
                return false
            }
            if (this.source != other.source) {
                return false
            }
            if (this.fromHeader != other.fromHeader) {
                return false
            }
            if (this.contentItem != other.contentItem) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // For example, with all four nullable values null and both booleans false, where false
            // hashes to 1237 on the JVM: 0, then 0, then 1237, then 31*1237 = 38347, then 31*38347
            // + 1237 = 1189994, then 31*1189994 = 36889814.
            var result = actionBeforeOpeningBottomSheet?.hashCode() ?: 0
            result = 31 * result + (ageRatingValue?.hashCode() ?: 0)
            result = 31 * result + fromNudge.hashCode()
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + fromHeader.hashCode()
            result = 31 * result + (contentItem?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String = "ActionGlobalParentalControlBottomDialogFragment(" +
                "actionBeforeOpeningBottomSheet=${actionBeforeOpeningBottomSheet}, " +
                "ageRatingValue=${ageRatingValue}, fromNudge=${fromNudge}," +
                " source=${source}, fromHeader=${fromHeader}, contentItem=${contentItem})"
    }

    /**
     * Carries a required QR code login details object to the global QR login destination. A
     * non-null value means the hash and the printed form never need a null fallback.
     */
    private class QrLoginAction(
        private val qrCodeLoginDetails: QRCodeLoginDetailsResponse
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionGlobalQrLoginFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The cast is to a nullable type, as generated for every model, even though this
            // property cannot be null. The else branch makes an unsupported type fail on every
            // read of arguments.
            if (Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                result.putParcelable("qrCodeLoginDetails", this.qrCodeLoginDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
                result.putSerializable("qrCodeLoginDetails", this.qrCodeLoginDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(QRCodeLoginDetailsResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is QrLoginAction) {
                return false
            }
            if (this.qrCodeLoginDetails != other.qrCodeLoginDetails) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // The hash is only the details object's own hash, so equal details give equal
            // requests, matching equals.
            val result = qrCodeLoginDetails.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionGlobalQrLoginFragment(qrCodeLoginDetails=${qrCodeLoginDetails})"
    }

    /**
     * All nine values are non-null: eight strings and a required analytics model. The action id
     * belongs to the home-to-language-genre action, not a global one.
     */
    private class LanguageGenreAction(
        private val title: String,
        private val sectionType: String,
        private val contentAnalyticsModel: ContentAnalyticsModel,
        private val pageName: String,
        private val bgImage: String,
        private val bgBottomImage: String,
        private val source: String,
        private val refId: String,
        private val appliedFilter: String
    ) : NavDirections {
        /**
         * The generated id keeps the graph's underscore naming, while the printed name below is
         * its camel-case form.
         */
        override val actionId: Int get() = R.id.action_homeFragment_to_languageGenreFragmentGlobal

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("sectionType", this.sectionType)
            result.putString("pageName", this.pageName)
            result.putString("bgImage", this.bgImage)
            result.putString("bgBottomImage", this.bgBottomImage)
            result.putString("source", this.source)
            result.putString("refId", this.refId)
            // Seven strings are written first, then the model, then appliedFilter. Because Bundle
            // entries are keyed, reordering these puts is harmless as long as the key strings stay
            // the same.
            if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                result.putParcelable("contentAnalyticsModel", this.contentAnalyticsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                result.putSerializable("contentAnalyticsModel", this.contentAnalyticsModel as Serializable?)
            } else {
                // The analytics model is required, so an unsupported type throws here instead of
                // being left out.
                throw UnsupportedOperationException(ContentAnalyticsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("appliedFilter", this.appliedFilter)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LanguageGenreAction) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.sectionType != other.sectionType) {
                return false
            }
            if (this.contentAnalyticsModel != other.contentAnalyticsModel) {
                return false
            }
            if (this.pageName != other.pageName) {
                return false
            }
            if (this.bgImage != other.bgImage) {
                return false
            }
            if (this.bgBottomImage != other.bgBottomImage) {
                return false
            }
            if (this.source != other.source) {
                return false
            }
            if (this.refId != other.refId) {
                return false
            }
            if (this.appliedFilter != other.appliedFilter) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // Every value is non-null, so each step is a plain 31 * result + hash with no zero
            // fallback for null.
            var result = title.hashCode()
            result = 31 * result + sectionType.hashCode()
            result = 31 * result + contentAnalyticsModel.hashCode()
            result = 31 * result + pageName.hashCode()
            result = 31 * result + bgImage.hashCode()
            result = 31 * result + bgBottomImage.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + refId.hashCode()
            result = 31 * result + appliedFilter.hashCode()
            return result
        }

        public override fun toString(): String = "ActionHomeFragmentToLanguageGenreFragmentGlobal(title=${title}, " +
                "sectionType=${sectionType}, contentAnalyticsModel=${contentAnalyticsModel}, pageName=${pageName}, " +
                "bgImage=${bgImage}, bgBottomImage=${bgBottomImage}, source=${source}, refId=${refId}, " +
                "appliedFilter=${appliedFilter})"
    }

    /**
     * Carries twelve values for the managed apps action: five nullable or defaulted strings,
     * further non-null strings and four flags. None of them is a model object.
     */
    private class ManagedAppsAction(
        private val source: String?,
        private val journeySource: String,
        private val journeySourceRefId: String,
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
        override val actionId: Int get() = R.id.action_managedApps

        /**
         * There is no CHECKCAST suppression here because only strings and booleans are written, so
         * there are no casts.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // source and the other nullable strings create their keys even when null, so the
            // destination sees a key with a null value rather than no key.
            result.putString("source", this.source)
            result.putString("journeySource", this.journeySource)
            result.putString("journeySourceRefId", this.journeySourceRefId)
            result.putBoolean("skipDrawer", this.skipDrawer)
            result.putBoolean("scheduleFtvWO", this.scheduleFtvWO)
            result.putString("ftvCartId", this.ftvCartId)
            result.putString("paymentTransactionId", this.paymentTransactionId)
            result.putBoolean("reopenManagedApp", this.reopenManagedApp)
            result.putString("lastTxnCartId", this.lastTxnCartId)
            result.putString("contentName", this.contentName)
            result.putString("providerName", this.providerName)
            result.putBoolean("marketingFlag", this.marketingFlag)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ManagedAppsAction) {
                return false
            }
            if (this.source != other.source) {
                return false
            }
            if (this.journeySource != other.journeySource) {
                return false
            }
            if (this.journeySourceRefId != other.journeySourceRefId) {
                return false
            }
            if (this.skipDrawer != other.skipDrawer) {
                return false
            }
            if (this.scheduleFtvWO != other.scheduleFtvWO) {
                return false
            }
            if (this.ftvCartId != other.ftvCartId) {
                return false
            }
            if (this.paymentTransactionId != other.paymentTransactionId) {
                return false
            }
            if (this.reopenManagedApp != other.reopenManagedApp) {
                return false
            }
            if (this.lastTxnCartId != other.lastTxnCartId) {
                return false
            }
            if (this.contentName != other.contentName) {
                return false
            }
            if (this.providerName != other.providerName) {
                return false
            }
            if (this.marketingFlag != other.marketingFlag) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // A null source starts the hash at 0. Then each of the other eleven values is
            // multiplied in by 31, with 0 used for the nullable strings.
            var result = source?.hashCode() ?: 0
            result = 31 * result + journeySource.hashCode()
            result = 31 * result + journeySourceRefId.hashCode()
            result = 31 * result + skipDrawer.hashCode()
            result = 31 * result + scheduleFtvWO.hashCode()
            result = 31 * result + ftvCartId.hashCode()
            result = 31 * result + paymentTransactionId.hashCode()
            result = 31 * result + reopenManagedApp.hashCode()
            result = 31 * result + (lastTxnCartId?.hashCode() ?: 0)
            result = 31 * result + (contentName?.hashCode() ?: 0)
            result = 31 * result + (providerName?.hashCode() ?: 0)
            result = 31 * result + marketingFlag.hashCode()
            return result
        }

        public override fun toString(): String = "ActionManagedApps(source=${source}, journeySource=${journeySource}, " +
                "journeySourceRefId=${journeySourceRefId}, skipDrawer=${skipDrawer}, " +
                "scheduleFtvWO=${scheduleFtvWO}, ftvCartId=${ftvCartId}," +
                " paymentTransactionId=${paymentTransactionId}, reopenManagedApp=${reopenManagedApp}," +
                " lastTxnCartId=${lastTxnCartId}, contentName=${contentName}, providerName=${providerName}," +
                " marketingFlag=${marketingFlag})"
    }

    /**
     * Carries the data for the detail screen: a required content item, two optional models and
     * three flags. The action id is not prefixed as global.
     */
    private class DetailAction(
        private val contentItem: ContentItem,
        private val fromGrid: Boolean,
        private val railItemsModel: RailItemsModel?,
        private val contentAnalyticsModel: ContentAnalyticsModel?,
        private val playEpisode: Boolean,
        private val skipParentalCheck: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionToDetail

        @Suppress("CHECKCAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // contentItem is required, so this chain ends in a throw. The two optional models
            // below have no such else branch.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putParcelable("contentItem", this.contentItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putSerializable("contentItem", this.contentItem as Serializable?)
            } else {
                throw UnsupportedOperationException(ContentItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("fromGrid", this.fromGrid)
            // railItemsModel and contentAnalyticsModel are nullable, so they are stored as null
            // entries when absent. If their types implement neither interface, they are not stored
            // at all.
            if (Parcelable::class.java.isAssignableFrom(RailItemsModel::class.java)) {
                result.putParcelable("railItemsModel", this.railItemsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RailItemsModel::class.java)) {
                result.putSerializable("railItemsModel", this.railItemsModel as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                result.putParcelable("contentAnalyticsModel", this.contentAnalyticsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentAnalyticsModel::class.java)) {
                result.putSerializable("contentAnalyticsModel", this.contentAnalyticsModel as Serializable?)
            }
            // playEpisode and skipParentalCheck are written after the models. As with the other
            // keys, the destination reads them by name, so the order of the puts has no effect.
            result.putBoolean("playEpisode", this.playEpisode)
            result.putBoolean("skipParentalCheck", this.skipParentalCheck)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DetailAction) {
                return false
            }
            if (this.contentItem != other.contentItem) {
                return false
            }
            if (this.fromGrid != other.fromGrid) {
                return false
            }
            if (this.railItemsModel != other.railItemsModel) {
                return false
            }
            if (this.contentAnalyticsModel != other.contentAnalyticsModel) {
                return false
            }
            if (this.playEpisode != other.playEpisode) {
                return false
            }
            if (this.skipParentalCheck != other.skipParentalCheck) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // contentItem is non-null, so its hash seeds the result directly. The two nullable
            // models each contribute 0 when they are null.
            var result = contentItem.hashCode()
            result = 31 * result + fromGrid.hashCode()
            result = 31 * result + (railItemsModel?.hashCode() ?: 0)
            result = 31 * result + (contentAnalyticsModel?.hashCode() ?: 0)
            result = 31 * result + playEpisode.hashCode()
            result = 31 * result + skipParentalCheck.hashCode()
            return result
        }

        public override fun toString(): String = "ActionToDetail(contentItem=${contentItem}, fromGrid=${fromGrid}," +
                " railItemsModel=${railItemsModel}, contentAnalyticsModel=${contentAnalyticsModel}," +
                " playEpisode=${playEpisode}, skipParentalCheck=${skipParentalCheck})"
    }

    /**
     * The companion's functions are the public surface. Each returns the NavDirections interface,
     * so the private action classes never leak to callers. Their parameter defaults, where
     * present, are the only defaults applied.
     */
    public companion object {
        /**
         * Calling this with no argument builds a popup request with a null model, which gives hash
         * 0 and a null entry under the dialogModel key.
         */
        public fun bingeOfferPopupAction(dialogModel: PackVerbiageResponse? = null): NavDirections =
                BingeOfferPopupAction(dialogModel)

        /**
         * An omitted journeySource becomes the default string, not null, so the destination always
         * reads a non-null journeySource.
         */
        public fun editProfileAction(profileModel: SubscriberProfileListModel.Data, journeySource: String = ""): NavDirections =
                EditProfileAction(profileModel, journeySource)

        // Directions that carry only an action id and no arguments.
        public fun noArgsAction2131361931(): NavDirections = ActionOnlyNavDirections(2131361931)

        /**
         * Every parameter must be passed explicitly because none has a default. Arguments are
         * forwarded in constructor order, so the positional order here must match the class's
         * parameter list.
         */
        public fun guestLoginBottomDialogAction(
            loginSource: String,
            isParentalPinSetupRequested: Boolean,
            isParentalPinVerificaitionRequested: Boolean,
            isLoggedIn: Boolean,
            previouslyUsedMobileNumbers: Array<UsedMobileNumber>?,
            loginJourneySourceForAPI: String?,
            `pack`: PelteRel?,
            selectedTenure: Tenure?,
            subscriptionInfo: SubscriptionInfoModel?,
            isLoginToHome: Boolean,
            source: String?,
            qrCodeLoginDetails: QRCodeLoginDetailsResponse?
        ): NavDirections = GuestLoginBottomDialogAction(
                loginSource,
                isParentalPinSetupRequested,
                isParentalPinVerificaitionRequested,
                isLoggedIn,
                previouslyUsedMobileNumbers,
                loginJourneySourceForAPI,
                `pack`,
                selectedTenure,
                subscriptionInfo,
                isLoginToHome,
                source,
                qrCodeLoginDetails
                )

        /**
         * Unlike the offer popup factory, this one has no default, so callers must pass the model
         * or null explicitly.
         */
        public fun myopAppSelectionPopupAction(dialogModel: PackVerbiageResponse?): NavDirections =
                MyopAppSelectionPopupAction(dialogModel)

        public fun myopDeboardingPartnerPopupAction(dialogModel: PackVerbiageResponse?):
                NavDirections = MyopDeboardingPartnerPopupAction(dialogModel)

        /**
         * The arguments are forwarded positionally. Swapping two nullable strings, such as source
         * and ageRatingValue, would still compile but would store each value under the other key.
         */
        public fun parentalControlBottomDialogAction(
            actionBeforeOpeningBottomSheet: String?,
            ageRatingValue: String?,
            fromNudge: Boolean,
            source: String?,
            fromHeader: Boolean,
            contentItem: ContentItem?
        ): NavDirections = ParentalControlBottomDialogAction(
                actionBeforeOpeningBottomSheet,
                ageRatingValue,
                fromNudge,
                source,
                fromHeader,
                contentItem
                )

        /**
         * The raw integer is used directly as the action id, and the resulting directions carry an
         * empty argument Bundle.
         */
        public fun noArgsAction2131361941(): NavDirections = ActionOnlyNavDirections(2131361941)

        /**
         * The non-null parameter type makes this the only way to reach the QR login action, and a
         * missing details object is rejected at compile time.
         */
        public fun qrLoginAction(qrCodeLoginDetails: QRCodeLoginDetailsResponse): NavDirections =
                QrLoginAction(qrCodeLoginDetails)

        /**
         * All nine parameters are required strings or a required model. The call forwards them
         * positionally, so title and sectionType must not be swapped, since both are strings.
         */
        public fun languageGenreAction(
            title: String,
            sectionType: String,
            contentAnalyticsModel: ContentAnalyticsModel,
            pageName: String,
            bgImage: String,
            bgBottomImage: String,
            source: String,
            refId: String,
            appliedFilter: String
        ): NavDirections = LanguageGenreAction(
                title,
                sectionType,
                contentAnalyticsModel,
                pageName,
                bgImage,
                bgBottomImage,
                source,
                refId,
                appliedFilter
                )

        /**
         * Every parameter has a default, so managedAppsAction() with no arguments is valid. It
         * writes null for the nullable strings, the default string for the non-null ones and false
         * for all four flags.
         */
        public fun managedAppsAction(
            source: String? = null,
            journeySource: String = "",
            journeySourceRefId: String = "",
            skipDrawer: Boolean = false,
            scheduleFtvWO: Boolean = false,
            ftvCartId: String = "",
            paymentTransactionId: String = "",
            reopenManagedApp: Boolean = false,
            lastTxnCartId: String? = null,
            contentName: String? = null,
            providerName: String? = null,
            marketingFlag: Boolean = false
        ): NavDirections = ManagedAppsAction(
                source,
                journeySource,
                journeySourceRefId,
                skipDrawer,
                scheduleFtvWO,
                ftvCartId,
                paymentTransactionId,
                reopenManagedApp,
                lastTxnCartId,
                contentName,
                providerName,
                marketingFlag
                )

        /**
         * The raw integer is passed unchanged as the action id, with no arguments attached.
         */
        public fun noArgsAction2131362007(): NavDirections = ActionOnlyNavDirections(2131362007)

        /**
         * All six parameters are required, including the nullable ones, which must be given as
         * null explicitly. The three booleans are forwarded in order, so their positions must stay
         * aligned with the constructor.
         */
        public fun detailAction(
            contentItem: ContentItem,
            fromGrid: Boolean,
            railItemsModel: RailItemsModel?,
            contentAnalyticsModel: ContentAnalyticsModel?,
            playEpisode: Boolean,
            skipParentalCheck: Boolean
        ): NavDirections = DetailAction(
                contentItem,
                fromGrid,
                railItemsModel,
                contentAnalyticsModel,
                playEpisode,
                skipParentalCheck
                )
    }
}
