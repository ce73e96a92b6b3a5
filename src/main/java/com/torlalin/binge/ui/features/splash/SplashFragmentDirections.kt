/*
 * Builds navigation directions from the splash fragment to the content language fragment, carrying
 * a fromSplashScreen flag; callers reach the private action class only through the companion
 * factory.
 */
package com.torlalin.binge.ui.features.splash

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torlalin.binge.R

abstract class SplashFragmentDirections {

    private class ActionAppSplashFragmentToContentLanguageFragment(private val fromSplashScreen: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.action_appSplashFragment_to_contentLanguageFragment

        /**
         * A fresh Bundle is built on every read, holding the flag under the key fromSplashScreen.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("fromSplashScreen", fromSplashScreen)
            }

        /**
         * Two actions are equal when their flags match, which keeps equals consistent with
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAppSplashFragmentToContentLanguageFragment) return false
            return fromSplashScreen == other.fromSplashScreen
        }

        override fun hashCode(): Int = fromSplashScreen.hashCode()

        override fun toString(): String =
            "ActionAppSplashFragmentToContentLanguageFragment(fromSplashScreen=$fromSplashScreen)"
    }

    companion object {
        fun toContentLanguageFragment(fromSplashScreen: Boolean): NavDirections =
            ActionAppSplashFragmentToContentLanguageFragment(fromSplashScreen)
    }
}
