package com.torlalin.binge.ui.features.more

import com.torlalin.binge.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

abstract class MoreDirections {

    companion object {
        /**
         * Builds a navigation action from its id alone, with no arguments.
         */
        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_more_to_contact_us)
        }
    }
}
