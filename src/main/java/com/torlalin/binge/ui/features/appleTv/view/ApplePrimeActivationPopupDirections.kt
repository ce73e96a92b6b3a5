/*
 * Builds the navigation directions that lead from the prime activation popup to the prime
 * activation screen. The create function fills in default flags and wraps the URL and flags in a
 * private NavDirections implementation, which exposes them as a Bundle. A second factory returns
 * an action that carries no arguments. Equality and hashing cover every carried value, so
 * directions built from the same inputs compare equal.
 */
package com.torlalin.binge.ui.features.appleTv.view

import android.os.Bundle
import com.torlalin.binge.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class ApplePrimeActivationPopupDirections private constructor() {
    companion object {
        fun create(
            url: String,
            needRecheck: Boolean = false,
            killOnCompletion: Boolean = true,
            reopenPrimeDialog: Boolean = false
        ): NavDirections = ApplePrimeActivationPopupToPrimeActivation(
            url,
            needRecheck,
            killOnCompletion,
            reopenPrimeDialog
        )

        /**
         * Unlike create, this returns directions with a fixed action id and an empty argument
         * Bundle, so no URL or flags reach the destination.
         */
        fun createFallbackAction(): NavDirections {
            return ActionOnlyNavDirections(2131361892)
        }
    }

    /**
     * Holds the four values unchanged and only turns them into a Bundle when arguments is read.
     */
    private class ApplePrimeActivationPopupToPrimeActivation(
        private val url: String,
        private val needRecheck: Boolean,
        private val killOnCompletion: Boolean,
        private val reopenPrimeDialog: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_ApplePrimeActivationPopup_to_PrimeActivationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putBoolean("needRecheck", needRecheck)
                putBoolean("killOnCompletion", killOnCompletion)
                putBoolean("reopenPrimeDialog", reopenPrimeDialog)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplePrimeActivationPopupToPrimeActivation) return false
            if (url != other.url) return false
            if (needRecheck != other.needRecheck) return false
            if (killOnCompletion != other.killOnCompletion) return false
            return reopenPrimeDialog == other.reopenPrimeDialog
        }

        override fun hashCode(): Int {
            // Follows the field order used in equals, so equal instances always hash alike.
            var result = url.hashCode()
            result = 31 * result + needRecheck.hashCode()
            result = 31 * result + killOnCompletion.hashCode()
            result = 31 * result + reopenPrimeDialog.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionApplePrimeActivationPopupToPrimeActivationFragment(url=$url, needRecheck=$needRecheck, killOnCompletion=$killOnCompletion, reopenPrimeDialog=$reopenPrimeDialog)"
        }
    }
}
