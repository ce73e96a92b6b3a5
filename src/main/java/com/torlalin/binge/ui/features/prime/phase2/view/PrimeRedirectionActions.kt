/*
 * Builds the NavDirections for the redirection popup's move to activation, in the same shape as
 * the interstitial actions but carrying isExternalLink instead of showHeader. createAction is the
 * only way in, and createAction(url) gives needRecheck=false, killOnCompletion=true,
 * reopenPrimeDialog=false and isExternalLink=false.
 */
package com.torlalin.binge.ui.features.prime.phase2.view

import android.os.Bundle
import androidx.navigation.NavDirections

abstract class PrimeRedirectionActions {

    private data class RedirectionToActivationAction(
        private val url: String,
        private val needRecheck: Boolean,
        private val killOnCompletion: Boolean,
        private val reopenPrimeDialog: Boolean,
        private val isExternalLink: Boolean
    ) : NavDirections {
        override val actionId: Int = 2131362000
        /**
         * This Bundle is rebuilt from the constructor values on every read, so edits a caller
         * makes to one returned Bundle never reach the next.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("url", url)
            putBoolean("needRecheck", needRecheck)
            putBoolean("killOnCompletion", killOnCompletion)
            putBoolean("reopenPrimeDialog", reopenPrimeDialog)
            putBoolean("isExternalLink", isExternalLink)
        }

        override fun toString(): String =
            "ActionPrimeRedirectionPopupToPrimeActivationFragment(url=" + url + ", needRecheck=" + needRecheck +
                ", killOnCompletion=" + killOnCompletion + ", reopenPrimeDialog=" + reopenPrimeDialog +
                ", isExternalLink=" + isExternalLink + ")"
    }

    companion object {
        fun createAction(
            url: String,
            needRecheck: Boolean = false,
            killOnCompletion: Boolean = true,
            reopenPrimeDialog: Boolean = false,
            isExternalLink: Boolean = false
        ): NavDirections = RedirectionToActivationAction(
            url, needRecheck, killOnCompletion, reopenPrimeDialog, isExternalLink
        )
    }
}
