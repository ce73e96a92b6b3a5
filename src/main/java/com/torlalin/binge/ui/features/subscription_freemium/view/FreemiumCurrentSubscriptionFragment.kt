package com.torlalin.binge.ui.features.subscription_freemium.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.NavigationHelper

class FreemiumCurrentSubscriptionFragment : Fragment() {

    // Opens the revoke subscription dialog on the main thread
    private fun revokeSubscriptionCoroutine(
        response: PackVerbiageResponse,
    ) {
        // Tied to the fragment lifecycle, so the pending navigation is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                NavigationHelper.navigateSafely(
                    findNavController(),
                    SubscriptionFreemiumDirections.cancellationRevokeDialog(response.data?.revokeSubscriptionVerbiages)
                )
            }
        }
    }
}
