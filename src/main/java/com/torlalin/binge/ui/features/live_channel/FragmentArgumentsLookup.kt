package com.torlalin.binge.ui.features.live_channel

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Access a bundle of the [fragment]'s arguments, throwing if it's null. */
class FragmentArgumentsLookup(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Fails fast with IllegalStateException when the fragment was created without arguments.
     */
    override operator fun invoke() = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
