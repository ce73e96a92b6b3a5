/*
 * Builds navigation directions that carry no arguments: each companion factory wraps one action id
 * in an ActionOnlyNavDirections, so the destination gets an empty argument bundle.
 */
package app.navigation.args

import com.torlalin.binge.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class AppDirections {
    companion object {
        fun plansAction(): NavDirections = ActionOnlyNavDirections(R.id.open_plans_selection)

        fun helpAction(): NavDirections = ActionOnlyNavDirections(R.id.open_help)

        fun offersAction(): NavDirections = ActionOnlyNavDirections(R.id.open_offers)
    }
}
