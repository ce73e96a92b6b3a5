package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import androidx.navigation.NavDirections
import app.navigation.args.AppDirections

abstract class LoginSheetNavigationActions private constructor() {
    companion object {
        /**
         * Back reuses the sign-in direction, and close reuses sign-up.
         */
        fun getBackAction(): NavDirections = AppDirections.actionToSignIn()

        fun getCloseAction(): NavDirections = AppDirections.actionToSignUp()
    }
}
