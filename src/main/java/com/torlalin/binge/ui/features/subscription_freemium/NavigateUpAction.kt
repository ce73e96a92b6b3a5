/*
 * Wraps back navigation as a no-argument callback. The NavController is looked up from the
 * fragment on each call, so the fragment must still be attached to a navigation host when invoked.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.util.NavigationHelper

// Calls NavigationHelper.navigateBack with the Fragment's NavController and the activity
class NavigateUpAction(
    private val fragment: PaymentProcessFragment,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigateBack(
            fragment.findNavController(),
            activity
        )
    }
}
