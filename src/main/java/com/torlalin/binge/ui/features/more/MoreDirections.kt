package com.torlalin.binge.ui.features.more

import com.torlalin.binge.R
import f0.i0_2
import navigation.ActionIdDirections

abstract class MoreDirections {

    companion object {
        /**
         * Builds a navigation action from its id alone, with no arguments.
         */
        fun createAction(): i0_2 {
            return ActionIdDirections(R.id.action_more_to_contact_us)
        }
    }
}
