/*
 * Reads the fragment's arguments on every call, not once at construction.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import androidx.fragment.app.Fragment

// Provides the Fragment's arguments as a Bundle, throws if null
class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Throws instead of returning an empty Bundle, with the fragment named in the message.
     */
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
