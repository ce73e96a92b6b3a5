/*
 * Builds the navigation action that leads from the OTP dialog to the PIN verification screen and
 * carries four boolean flags. The companion factory wraps the flags in a private NavDirections.
 * Its arguments getter packs them into a Bundle under keys that match the parameter names, so the
 * destination must read those exact keys. Equality and hashing cover all four flags, so two
 * actions built with the same flags compare equal.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlalin.binge.R

abstract class ParentalControlOtpDialogDirections {
  companion object {
    fun createVerificationAction(
      isPinChangeRequested: Boolean,
      isPinResetRequested: Boolean,
      isPinSetupRequested: Boolean,
      isPinVerificationRequested: Boolean,
    ): NavDirections =
        ActionToPinVerification(isPinChangeRequested, isPinResetRequested, isPinSetupRequested,
        isPinVerificationRequested)
  }

  private class ActionToPinVerification(
    private val isPinChangeRequested: Boolean,
    private val isPinResetRequested: Boolean,
    private val isPinSetupRequested: Boolean,
    private val isPinVerificationRequested: Boolean,
  ) : NavDirections {
    /**
     * The action id is fixed, so every instance navigates along the same graph action and only the
     * flags differ.
     */
    override val actionId: Int = R.id.action_parentalControlDialogOtpFragment_to_parentalControlVerificationFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so a caller that changes the returned Bundle does
        // not change the action.
        val result = Bundle()
        result.putBoolean("isPinChangeRequested", this.isPinChangeRequested)
        result.putBoolean("isPinResetRequested", this.isPinResetRequested)
        result.putBoolean("isPinSetupRequested", this.isPinSetupRequested)
        result.putBoolean("isPinVerificationRequested", this.isPinVerificationRequested)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToPinVerification) return false
      if (this.isPinChangeRequested != other.isPinChangeRequested) return false
      if (this.isPinResetRequested != other.isPinResetRequested) return false
      if (this.isPinSetupRequested != other.isPinSetupRequested) return false
      if (this.isPinVerificationRequested != other.isPinVerificationRequested) return false
      return true
    }

    /**
     * Mixes the flags in declaration order with a factor of 31, using the same four fields that
     * equals compares, so equal actions get equal hashes.
     */
    override fun hashCode(): Int {
      var result = this.isPinChangeRequested.hashCode()
      result = 31 * result + this.isPinResetRequested.hashCode()
      result = 31 * result + this.isPinSetupRequested.hashCode()
      result = 31 * result + this.isPinVerificationRequested.hashCode()
      return result
    }

    override fun toString(): String =
        """ActionParentalControlDialogOtpFragmentToParentalControlVerificationFragment(isPinChangeRequested=${this.isPinChangeRequested}, isPinResetRequested=${this.isPinResetRequested}, isPinSetupRequested=${this.isPinSetupRequested}, isPinVerificationRequested=${this.isPinVerificationRequested})"""
  }
}
