/*
 * Returns the fragment's arguments Bundle each time it is invoked; a null Bundle raises
 * IllegalStateException naming the fragment.
 */
package com.torlalin.binge.ui.features.live_channel

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProviderAlt(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments 
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
