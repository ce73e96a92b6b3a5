/*
 * Builds the NavDirections for leaving the interstitial screen. createAction wraps a URL and four
 * flags in a private data class, and its arguments getter packs them into a Bundle under fixed
 * string keys. createDefaultAction returns an action that carries no arguments. Callers only ever
 * see the NavDirections interface, so the key names and action ids stay inside this class.
 */
package com.torlalin.binge.ui.features.prime.phase2.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

abstract class PrimeInterstitialActions {

    private data class InterstitialToActivationAction(
        private val url: String,
        private val needRecheck: Boolean,
        private val killOnCompletion: Boolean,
        private val reopenPrimeDialog: Boolean,
        private val showHeader: Boolean
    ) : NavDirections {
        override val actionId: Int = 2131361998
        /**
         * A new Bundle is built on each read, so a caller that changes one returned Bundle does
         * not affect later reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("url", url)
            putBoolean("needRecheck", needRecheck)
            putBoolean("killOnCompletion", killOnCompletion)
            putBoolean("reopenPrimeDialog", reopenPrimeDialog)
            putBoolean("showHeader", showHeader)
        }

        override fun toString(): String =
            "ActionPrimeInterstitialFragmentToPrimeActivationFragment(url=" + url + ", needRecheck=" + needRecheck +
                ", killOnCompletion=" + killOnCompletion + ", reopenPrimeDialog=" + reopenPrimeDialog + ")"
    }

    companion object InterstitialActionFactory {
        /**
         * With only a URL, for example createAction(url), the defaults give needRecheck=false,
         * killOnCompletion=true, reopenPrimeDialog=false and showHeader=true.
         */
        fun createAction(
            url: String,
            needRecheck: Boolean = false,
            killOnCompletion: Boolean = true,
            reopenPrimeDialog: Boolean = false,
            showHeader: Boolean = true
        ): NavDirections = InterstitialToActivationAction(
            url, needRecheck, killOnCompletion, reopenPrimeDialog, showHeader
        )

        // Action without arguments
        fun createDefaultAction(): NavDirections = ActionOnlyNavDirections(2131361999)
    }
}
