/*
 * Builds the navigation action from the OTP screen to the success screen, passing the number as
 * the string argument "subID". The OTP screen hands the result to NavigationHelper.navigate.
 */
package com.torlalin.binge.ui.features.link_accounts

import android.os.Bundle
import com.torlalin.binge.R
import androidx.navigation.NavDirections

abstract class LinkAccountsSuccessfulDirections {
  companion object {
    public fun actionToSuccessful(subID: String): NavDirections = ActionLinkAccountsOTPToLinkAccountsSuccessful(subID)
  }

  private class ActionLinkAccountsOTPToLinkAccountsSuccessful(
    private val subID: String
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_LinkAccountsOTP_to_LinkAccountsSuccessful

    /**
     * Each read returns a new Bundle that holds only subID.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("subID", this.subID)
      return result
    }

    /**
     * Two actions are equal when their subID values are equal, which is consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLinkAccountsOTPToLinkAccountsSuccessful) return false
      if (subID  != other.subID) return false
      return true
    }

    public override fun hashCode(): Int = subID .hashCode()

    public override fun toString(): String = "ActionLinkAccountsOTPToLinkAccountsSuccessful(subID=$subID)"
  }
}
