package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import app.navigation.args.ParentalControlDirections

abstract class ParentalControlRatingDialogDirections {
  companion object {
    /**
     * Reset and verify open the parental control sheet. Only the success action below belongs to this
     * dialog, and it pops it.
     */
    fun createPinResetAction(): NavDirections =
        ParentalControlDirections.bottomDialogAction("action_pin_forgot", null, false, null)

    fun createPinVerifyAction(): NavDirections =
        ParentalControlDirections.bottomDialogAction("action_pin_verification", null, false, null)

    fun createRatingSuccessAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentalControlRatingDialog_pop)
  }
}
