/*
 * Returns a fragment's arguments Bundle when invoked, throwing IllegalStateException if none are
 * set.
 */
package com.torlalin.binge.ui.features.details.appleTvHelp

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Read on each call, so arguments set after construction are returned.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
