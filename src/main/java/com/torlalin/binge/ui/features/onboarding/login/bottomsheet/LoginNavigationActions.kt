package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import app.navigation.args.AppDirections

/**
 * Factories for sign-in and sign-up directions. Retry and cancel carry no arguments, so an action
 * id alone is enough.
 */
abstract class LoginNavigationActions private constructor() {
    companion object {
        fun getSignInAction(): NavDirections = AppDirections.actionToSignIn()

        fun getSignUpAction(): NavDirections = AppDirections.actionToSignUp()

        fun getRetryAction(): NavDirections = ActionOnlyNavDirections(R.id.action_signUp_retry)

        fun getCancelAction(): NavDirections = ActionOnlyNavDirections(R.id.action_signUp_cancel)
    }
}
