package com.torlalin.binge.ui.features.subscription.view

import com.torlalin.binge.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public abstract class SubscriptionDirections private constructor() {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections is built from the action id alone.
     */
    public companion object  {
        /**
         * @return a [NavDirections] object for the action with id
         * [R.id.action_subscription_fragment_to_refer_and_earn_fragment]
         */
        public fun createSubscriptionAction(): NavDirections =
                ActionOnlyNavDirections(R.id.action_subscription_fragment_to_refer_and_earn_fragment)
    }

}
