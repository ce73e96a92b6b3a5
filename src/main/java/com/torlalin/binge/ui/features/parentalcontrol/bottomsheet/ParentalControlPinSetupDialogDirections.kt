/*
 * Exposes one fixed action id, with no arguments, as the only navigation action this PIN setup
 * dialog offers.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R

abstract class ParentalControlPinSetupDialogDirections {
  companion object {
    fun createPinSetupAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentalControlPinSetupDialog_pop)
  }
}
