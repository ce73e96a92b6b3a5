/*
 * Navigates to the QR login screen with the details from each login state emission that carries
 * data, as long as the activity's lifecycleOwner holds a value.
 */
package com.torlalin.binge.ui.features.home

import app.binge.userflow.SubscriptionViewModel
import kotlinx.coroutines.flow.collectLatest
import app.navigation.args.BingeNavDirections
import util.navigate

class QrLoginFlowCoroutine(private val activity: LandingActivity) {

    suspend fun run() {
        val loginState = (activity.viewModel as SubscriptionViewModel).getLoginState()
        // collectLatest cancels work on an older emission as soon as a newer one arrives.
        loginState.collectLatest { resource ->
            resource.data?.let { details ->
                activity.lifecycleOwner
                    ?.value
                    ?.let { navController ->
                        navigate(
                            navController,
                            BingeNavDirections.qrLoginAction(details)
                        )
                    }
            }
        }
    }
}
