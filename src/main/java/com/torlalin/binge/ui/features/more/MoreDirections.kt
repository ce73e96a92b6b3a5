package com.torlalin.binge.ui.features.more

import com.torlalin.binge.R
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

abstract class MoreDirections {

    companion object {
        /**
         * The FAQ option's action: its id alone, with no arguments.
         */
        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_contactUsFragment_to_faqFragment)
        }
    }
}
