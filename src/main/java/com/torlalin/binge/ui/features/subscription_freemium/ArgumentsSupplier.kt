/*
 * Returns the fragment's argument Bundle on each call, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
