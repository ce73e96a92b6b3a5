/*
 * Listens for the APV status update action from the activity's local broadcast helper. When it
 * arrives, it launches a coroutine in the activity's lifecycle scope that logs the event and
 * refetches the left menu through the subscription view model.
 */
package com.torlalin.binge.ui.features.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.binge.userflow.SubscriptionViewModel
import app.util.logWarning

class ApvStatusReceiver(private val landingActivity: LandingActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == landingActivity.localBroadcastHelper.ACTION_APV_STATUS_UPDATED) {
            landingActivity.lifecycleScope.launch {
                logWarning("TAG111", "Sent apvStatusUpdated")
                (landingActivity.viewModel as SubscriptionViewModel).fetchLeftMenu()
            }
        }
    }
}
