/*
 * Creates the two navigation actions that leave the subscription starter screen: one to the login
 * bottom sheet and one to the tenure bottom sheet. Each companion factory wraps its arguments in a
 * private data class that implements NavDirections, and the navigation library reads actionId and
 * arguments from it when navigating. The login action carries the same twelve values and Bundle
 * keys as the managed-app login action, while the tenure action carries only pack, selectedTenure
 * and fromScreen. Bundles are built on demand from the read-only fields.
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
 * No instances are created. Factories in the companion return private action classes typed as
 * NavDirections.
 */
public class SubscriptionStarterFragmentDirections private constructor() {
  /**
   * This class mirrors the managed-app login action field for field, and only the actionId paired
   * with its Bundle differs.
   */
  private data class ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment(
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
     * The destination comes from this fixed id, so the same arguments lead to a different screen
     * than in the managed-app variant.
     */
    public override val actionId: Int = R.id.action_subscriptionStarterFragment_to_loginBottomSheetDialogFragment

    /**
     * This Bundle is rebuilt on every read. The nullable Strings and objects are written even when
     * null, so containsKey is true for every key except an object key whose class is neither
     * Parcelable nor Serializable.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested)
        result.putBoolean("isParentalPinVerificaitionRequested", this.isParentalPinVerificaitionRequested)
        result.putBoolean("isLoggedIn", this.isLoggedIn)
        result.putParcelableArray("previouslyUsedMobileNumbersList", this.previouslyUsedMobileNumbersList)
        result.putString("loginSource", this.loginSource)
        result.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI)
        // Parcelable is tested first, so a class implementing both is stored as Parcelable. The
        // cast also succeeds for null, because the target type is nullable.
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

  /**
   * All three fields have defaults, and fromScreen defaults to an empty string rather than null.
   */
  private data class ActionSubscriptionStarterFragmentToSubscriptionTenureBottomSheetDialog(
    public val pack: PelteRel? = null,
    public val selectedTenure: Tenure? = null,
    public val fromScreen: String? = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subscriptionStarterFragment_to_subscriptionTenureBottomSheetDialog

    /**
     * Unlike the login action, this Bundle holds at most three keys.
     */
    public override val arguments: Bundle get() {
        val result = Bundle()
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
        // The stored value depends on the call. createTenureAction() stores "" here, while
        // createTenureAction(fromScreen = null) stores null under the same key.
        result.putString("fromScreen", this.fromScreen)
        return result
      }
  }

  public companion object {
    /**
     * Only loginSource lacks a default, so createLoginAction("x") yields a Bundle with all four
     * flags false and null for each of the other nullable values.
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
    ): NavDirections =
        ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment(loginSource,
        isParentalPinSetupRequested, isParentalPinVerificaitionRequested, isLoggedIn,
        previouslyUsedMobileNumbersList, loginJourneySourceForAPI, pack, selectedTenure, subscriptionInfo,
        isLoginToHome, source, qrCodeLoginDetails)

    /**
     * The data class default for fromScreen is never reached through this call, because the value
     * is always passed explicitly. The default that takes effect is the one on this parameter.
     */
    public fun createTenureAction(
      pack: PelteRel? = null,
      selectedTenure: Tenure? = null,
      fromScreen: String? = "",
    ): NavDirections =
        ActionSubscriptionStarterFragmentToSubscriptionTenureBottomSheetDialog(pack, selectedTenure,
        fromScreen)
  }
}
