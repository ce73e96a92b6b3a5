/*
 * Wraps the number typed on the account-linking screen into a NavDirections value for the action
 * to the OTP screen, passing it as the string argument "rmn".
 */
package com.torlalin.binge.ui.features.link_accounts

import android.os.Bundle
import com.torlalin.binge.R
import androidx.navigation.NavDirections

abstract class LinkAccountsDirections {
  companion object {
    public fun actionToOtp(rmn: String): NavDirections = ActionLinkAccountsToLinkAccountsOTP(rmn)
  }

  private class ActionLinkAccountsToLinkAccountsOTP(
    private val rmn: String
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_LinkAccounts_to_LinkAccountsOTP

    /**
     * Builds a new Bundle on each read, so a change to one Bundle never reaches another.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("rmn", this.rmn)
      return result
    }

    /**
     * Compares by rmn alone, which matches hashCode below.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLinkAccountsToLinkAccountsOTP) return false
      if (rmn  != other.rmn) return false
      return true
    }

    public override fun hashCode(): Int = rmn .hashCode()

    public override fun toString(): String = "ActionLinkAccountsToLinkAccountsOTP(rmn=$rmn)"
  }
}
