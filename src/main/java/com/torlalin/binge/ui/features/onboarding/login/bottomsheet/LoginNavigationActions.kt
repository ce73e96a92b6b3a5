/*
 * Gathers the login flow's navigation actions as static factories. Sign-in and sign-up both go
 * into the parental control bottom dialog and differ only in the action string. Retry, cancel, the
 * subscriber list and the terms each map to a fixed action id with no arguments.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlalin.binge.R
import app.navigation.args.ParentalControlDirections

abstract class LoginNavigationActions private constructor() {
    companion object {
        /**
         * Sign-in resolves to the PIN verification action and sign-up to PIN creation, through the
         * two factories below.
         */
        fun getSignInAction(): NavDirections = actionWithParentalPin()

        fun getSignUpAction(): NavDirections = actionWithoutParentalPin()

        fun getRetryAction(): NavDirections = ActionOnlyNavDirections(R.id.action_signUp_retry)

        fun getCancelAction(): NavDirections = ActionOnlyNavDirections(R.id.action_signUp_cancel)

        /**
         * A subscriber that already has a parental PIN verifies it; one without creates it. Both
         * open the parental control sheet.
         */
        fun actionWithParentalPin(): NavDirections =
            ParentalControlDirections.bottomDialogAction("action_pin_verification", null, false, null)

        /**
         * This matches the verification factory except for the action string; the other three
         * arguments are again null, false and null.
         */
        fun actionWithoutParentalPin(): NavDirections =
            ParentalControlDirections.bottomDialogAction("action_pin_create", null, false, null)

        fun actionToSubscriberList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestLoginFragment_to_guestLoginSidListingFragment)

        fun actionToTermsAndConditions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guestLoginFragment_to_licenseAgreementActivity)
    }
}
