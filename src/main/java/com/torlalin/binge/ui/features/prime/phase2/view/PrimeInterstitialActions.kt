package com.torlalin.binge.ui.features.prime.phase2.view

import android.os.Bundle
import f0.a_2
import f0.i0_2

abstract class PrimeInterstitialActions {

    /**
     * actionId is declared in the body, so equals and hashCode compare only the four constructor
     * fields.
     */
    private data class InterstitialToActivationAction(
        private val url: String,
        private val needRecheck: Boolean,
        private val killOnCompletion: Boolean,
        private val reopenPrimeDialog: Boolean
    ) : i0_2 {
        private val actionId: Int = 2131361998

        override fun a(): Int = actionId
        /**
         * Keys are fixed strings; whoever reads this Bundle must use the same names.
         */
        override fun b(): Bundle = Bundle().apply {
            putString("url", url)
            putBoolean("needRecheck", needRecheck)
            putBoolean("killOnCompletion", killOnCompletion)
            putBoolean("reopenPrimeDialog", reopenPrimeDialog)
        }

        override fun toString(): String =
            "ActionPrimeInterstitialFragmentToPrimeActivationFragment(url=" + url + ", needRecheck=" + needRecheck +
                ", killOnCompletion=" + killOnCompletion + ", reopenPrimeDialog=" + reopenPrimeDialog + ")"
    }

    companion object {
        /**
         * Only url is required; killOnCompletion defaults to true, the other flags to false.
         */
        fun createAction(
            url: String,
            needRecheck: Boolean = false,
            killOnCompletion: Boolean = true,
            reopenPrimeDialog: Boolean = false
        ): i0_2 = InterstitialToActivationAction(
            url, needRecheck, killOnCompletion, reopenPrimeDialog
        )

        // Action without arguments
        fun createDefaultAction(): i0_2 = a_2(2131361999)
    }
}
