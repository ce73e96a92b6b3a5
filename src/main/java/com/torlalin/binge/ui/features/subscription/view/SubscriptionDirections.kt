package com.torlalin.binge.ui.features.subscription.view

import com.torlalin.binge.R
import f0.a_2
import f0.i0_2

public abstract class SubscriptionDirections private constructor() {
    /**
     * This action takes no arguments, so a_2 is built from the action id alone.
     */
    public companion object  {
        /**
         * @return a [i0_2] object for the action with id
         * [R.id.action_subscription_fragment_to_refer_and_earn_fragment]
         */
        public fun createSubscriptionAction(): i0_2 =
                a_2(R.id.action_subscription_fragment_to_refer_and_earn_fragment)
    }

}
