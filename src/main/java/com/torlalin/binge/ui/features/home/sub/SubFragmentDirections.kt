package com.torlalin.binge.ui.features.home.sub

import androidx.navigation.NavDirections
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber

abstract class SubFragmentDirections {
    companion object {
        fun actionSubFragmentToLoginFragment(
            loginSource: String,
            isParentalPinSetupRequested: Boolean,
            isParentalPinVerificationRequested: Boolean,
            isLoggedIn: Boolean,
            previouslyUsedMobileNumbers: Array<UsedMobileNumber>?,
            loginJourneySourceForAPI: String? = null,
        ): NavDirections = HomeLandingDirections.newLoginAction(
            loginSource, isParentalPinSetupRequested, isParentalPinVerificationRequested, isLoggedIn,
            previouslyUsedMobileNumbers, loginJourneySourceForAPI,
        )
    }
}
