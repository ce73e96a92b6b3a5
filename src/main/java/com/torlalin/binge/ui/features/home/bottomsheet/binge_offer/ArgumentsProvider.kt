/*
 * A no-argument function that returns the given fragment's arguments Bundle when invoked.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.binge_offer

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides the fragment arguments Bundle.
 */
class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {

    /**
     * Throws IllegalStateException instead of returning null when no arguments were set.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
