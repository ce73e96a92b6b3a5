package app.navigation.args

import com.torlalin.binge.R
import f0.a_2
import f0.i0_2

/**
 * Each factory builds its action from a navigation id alone, with no argument values.
 */
abstract class AppDirections {
    companion object {
        fun plansAction(): i0_2 = a_2(R.id.open_plans_selection)

        fun helpAction(): i0_2 = a_2(R.id.open_help)

        fun offersAction(): i0_2 = a_2(R.id.open_offers)
    }
}
