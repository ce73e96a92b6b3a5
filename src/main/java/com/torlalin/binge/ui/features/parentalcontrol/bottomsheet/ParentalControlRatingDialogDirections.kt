package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import app.navigation.args.AppDirections

abstract class ParentalControlRatingDialogDirections {
  companion object {
    /**
     * Reset and verify reuse the app-wide actions. Only the success action below belongs to this
     * dialog, and it pops it.
     */
    fun createPinResetAction(): NavDirections = AppDirections.createPinResetAction()

    fun createPinVerifyAction(): NavDirections = AppDirections.createPinVerifyAction()

    fun createRatingSuccessAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentalControlRatingDialog_pop)
  }
}
