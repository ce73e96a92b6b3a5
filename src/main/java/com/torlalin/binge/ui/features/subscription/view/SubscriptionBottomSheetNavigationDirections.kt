/*
 * Builds argument-free navigation actions, one new object per call, for the primary and secondary
 * paths.
 */
package com.torlalin.binge.ui.features.subscription.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class SubscriptionBottomSheetNavigationDirections {
    companion object {
        fun primaryAction(): NavDirections = ActionOnlyNavDirections(2131362032)

        fun secondaryAction(): NavDirections = ActionOnlyNavDirections(2131362033)
    }
}
