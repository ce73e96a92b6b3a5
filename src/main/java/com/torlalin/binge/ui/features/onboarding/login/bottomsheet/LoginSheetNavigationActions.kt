/*
 * Re-exposes the parental PIN actions under sheet-specific names, all delegating to
 * LoginNavigationActions. Back, directionsWithParentalPin and toParentalPinScreen give PIN
 * verification. Close, directionsWithoutParentalPin and toCreatePinScreen give PIN creation.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import androidx.navigation.NavDirections

abstract class LoginSheetNavigationActions private constructor() {
    companion object {
        fun getBackAction(): NavDirections = LoginNavigationActions.getSignInAction()

        fun getCloseAction(): NavDirections = LoginNavigationActions.getSignUpAction()

        fun directionsWithParentalPin(): NavDirections = LoginNavigationActions.actionWithParentalPin()

        fun directionsWithoutParentalPin(): NavDirections = LoginNavigationActions.actionWithoutParentalPin()

        fun toParentalPinScreen(): NavDirections = LoginNavigationActions.actionWithParentalPin()

        fun toCreatePinScreen(): NavDirections = LoginNavigationActions.actionWithoutParentalPin()
    }
}
