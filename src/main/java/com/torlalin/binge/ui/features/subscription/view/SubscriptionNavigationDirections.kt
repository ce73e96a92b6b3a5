package com.torlalin.binge.ui.features.subscription.view

import f0.a_2
import f0.i0_2

abstract class SubscriptionNavigationDirections {
    companion object {
        /**
         * Each call returns a new a_2 built from the same constant.
         */
        fun navigateAction(): i0_2 = a_2(2131362019)
    }
}
