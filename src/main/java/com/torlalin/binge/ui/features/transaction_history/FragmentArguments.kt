/*
 * Supplies a fragment's arguments Bundle as a zero-argument function, throwing
 * IllegalStateException when the fragment has no arguments set.
 */
package com.torlalin.binge.ui.features.transaction_history

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) {
            return args
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
