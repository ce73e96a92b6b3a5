/*
 * Builds the navigation action that leads from the managed-app screen to the guest login dialog.
 * createLoginAction packs its twelve arguments into a private data class, and the navigation
 * library reads actionId and arguments from that object when it navigates. Only loginSource is
 * required, and every other value defaults to false or null. The Bundle is assembled only when
 * arguments is read, so nothing is stored besides the read-only constructor values.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.data.database.model.SubscriptionInfoModel
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.QRCodeLoginDetailsResponse
import com.torlalin.binge.data.networking.models.response.Tenure
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion factory.
 */
public class ManagedAppFragmentDirections private constructor() {
  /**
   * Private, so callers only see it as the NavDirections returned by createLoginAction.
   * previouslyUsedMobileNumbersList is an array, so the generated equals compares it by reference.
   * Two actions holding equal numbers in different arrays are therefore unequal.
   */
  private data class ActionManagedAppFragmentToGuestLoginBottomDialogFragment(
    public val loginSource: String,
    public val isParentalPinSetupRequested: Boolean = false,
    public val isParentalPinVerificaitionRequested: Boolean = false,
    public val isLoggedIn: Boolean = false,
    public val previouslyUsedMobileNumbersList: Array<UsedMobileNumber>? = null,
    public val loginJourneySourceForAPI: String? = null,
    public val pack: PelteRel? = null,
    public val selectedTenure: Tenure? = null,
    public val subscriptionInfo: SubscriptionInfoModel? = null,
    public val isLoginToHome: Boolean = false,
    public val source: String? = null,
    public val qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null,
  ) : NavDirections {
    /**
     * This destination id is fixed in generated resources and is the same for every instance,
     * whatever the argument values are.
     */
    public override val actionId: Int = R.id.action_ManagedAppFragment_to_GuestLoginBottomDialogFragment

    /**
     * This is a custom getter, so a new Bundle is built on every read, and changing the returned
     * Bundle does not alter this action. Each key is the exact parameter name, and the receiving
     * screen must read it with the identical string, including
     * isParentalPinVerificaitionRequested.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested)
        result.putBoolean("isParentalPinVerificaitionRequested", this.isParentalPinVerificaitionRequested)
        result.putBoolean("isLoggedIn", this.isLoggedIn)
        // Passing an Array of UsedMobileNumber here compiles only because that type is Parcelable.
        // A null list is stored as a null entry under the key, not left out.
        result.putParcelableArray("previouslyUsedMobileNumbersList", this.previouslyUsedMobileNumbersList)
        result.putString("loginSource", this.loginSource)
        result.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI)
        // The check runs at run time against the class, not the value, so a null pack is still
        // written as a null entry. If PelteRel were neither Parcelable nor Serializable, neither
        // branch would run and the key would be absent from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
          result.putParcelable("pack", this.pack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
          result.putSerializable("pack", this.pack as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Tenure::class.java)) {
          result.putParcelable("selectedTenure", this.selectedTenure as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tenure::class.java)) {
          result.putSerializable("selectedTenure", this.selectedTenure as Serializable?)
        }
        // Parcelable wins when a type implements both interfaces, because the Serializable test
        // only runs in the else branch.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
          result.putParcelable("subscriptionInfo", this.subscriptionInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfoModel::class.java)) {
          result.putSerializable("subscriptionInfo", this.subscriptionInfo as Serializable?)
        }
        result.putBoolean("isLoginToHome", this.isLoginToHome)
        result.putString("source", this.source)
        if (Parcelable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
          result.putParcelable("qrCodeLoginDetails", this.qrCodeLoginDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QRCodeLoginDetailsResponse::class.java)) {
          result.putSerializable("qrCodeLoginDetails", this.qrCodeLoginDetails as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Arguments are forwarded by position into the data class, whose parameter order matches this
     * list. Reordering one side alone would still compile for same-typed neighbours, so the four
     * Boolean flags could be swapped without any error.
     */
    public fun createLoginAction(
      loginSource: String,
      isParentalPinSetupRequested: Boolean = false,
      isParentalPinVerificaitionRequested: Boolean = false,
      isLoggedIn: Boolean = false,
      previouslyUsedMobileNumbersList: Array<UsedMobileNumber>? = null,
      loginJourneySourceForAPI: String? = null,
      pack: PelteRel? = null,
      selectedTenure: Tenure? = null,
      subscriptionInfo: SubscriptionInfoModel? = null,
      isLoginToHome: Boolean = false,
      source: String? = null,
      qrCodeLoginDetails: QRCodeLoginDetailsResponse? = null,
    ): NavDirections = ActionManagedAppFragmentToGuestLoginBottomDialogFragment(loginSource,
        isParentalPinSetupRequested, isParentalPinVerificaitionRequested, isLoggedIn,
        previouslyUsedMobileNumbersList, loginJourneySourceForAPI, pack, selectedTenure,
        subscriptionInfo, isLoginToHome, source, qrCodeLoginDetails)
  }
}
