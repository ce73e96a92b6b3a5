package com.torlalin.binge.ui.features.subscription.view

import f0.a_2
import f0.i0_2

abstract class SubscriptionBottomSheetNavigationDirections {
    companion object {
        /**
         * Primary and secondary actions differ only in the constant passed.
         */
        fun primaryAction(): i0_2 = a_2(2131362032)

        fun secondaryAction(): i0_2 = a_2(2131362033)
    }
}
