/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException if the
 * fragment has no arguments at that moment.
 */
package com.torlalin.binge.ui.features.home.sub

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
