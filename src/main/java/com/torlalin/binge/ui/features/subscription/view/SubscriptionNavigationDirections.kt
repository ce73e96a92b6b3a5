package com.torlalin.binge.ui.features.subscription.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class SubscriptionNavigationDirections {
    companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections built from the same constant.
         */
        fun navigateAction(): NavDirections = ActionOnlyNavDirections(2131362019)
    }
}
