/*
 * Builds the navigation directions that carry a URL and three flags from the interstitial screen
 * to the prime activation screen. The companion's create fills in default flags and returns a
 * private NavDirections implementation, so callers only ever hold the interface. The navigation
 * component reads actionId and arguments from that object. Equality and hashing cover all four
 * values, so two directions built from the same inputs compare equal.
 */
package com.torlalin.binge.ui.features.appleTv.view

import android.os.Bundle
import com.torlalin.binge.R
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances and outside subclasses, so the companion is the only
 * entry point.
 */
abstract class AppleInterstitialDirections private constructor() {
    companion object {
        /**
         * For example, create("u") yields url "u", needRecheck false, killOnCompletion true and
         * reopenPrimeDialog false.
         */
        fun create(
            url: String,
            needRecheck: Boolean = false,
            killOnCompletion: Boolean = true,
            reopenPrimeDialog: Boolean = false
        ): NavDirections = AppleInterstitialToPrimeActivation(
            url,
            needRecheck,
            killOnCompletion,
            reopenPrimeDialog
        )
    }

    private class AppleInterstitialToPrimeActivation(
        private val url: String,
        private val needRecheck: Boolean,
        private val killOnCompletion: Boolean,
        private val reopenPrimeDialog: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_AppleInterstitialFragment_to_PrimeActivationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putBoolean("needRecheck", needRecheck)
                putBoolean("killOnCompletion", killOnCompletion)
                putBoolean("reopenPrimeDialog", reopenPrimeDialog)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppleInterstitialToPrimeActivation) return false
            if (url != other.url) return false
            if (needRecheck != other.needRecheck) return false
            if (killOnCompletion != other.killOnCompletion) return false
            return reopenPrimeDialog == other.reopenPrimeDialog
        }

        override fun hashCode(): Int {
            // Combines the same four fields that equals compares, with multiplier 31, so equal
            // objects always get equal hash codes.
            var result = url.hashCode()
            result = 31 * result + needRecheck.hashCode()
            result = 31 * result + killOnCompletion.hashCode()
            result = 31 * result + reopenPrimeDialog.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAppleInterstitialFragmentToPrimeActivationFragment(url=$url, needRecheck=$needRecheck, killOnCompletion=$killOnCompletion, reopenPrimeDialog=$reopenPrimeDialog)"
        }
    }
}
