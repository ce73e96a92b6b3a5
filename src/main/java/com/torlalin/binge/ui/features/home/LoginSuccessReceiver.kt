/*
 * Handles the QR login-success action. It launches a coroutine in the activity's lifecycle scope
 * that logs the event and posts the intent's qrLoginSuccessToast extra to the subscription view
 * model as a toast message. A missing extra becomes the text "null" through toString.
 */
package com.torlalin.binge.ui.features.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.binge.userflow.SubscriptionViewModel
import app.util.logWarning

class LoginSuccessReceiver(private val landingActivity: LandingActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == landingActivity.localBroadcastHelper.ACTION_LS_LOGIN_SUCCESS) {
            landingActivity.lifecycleScope.launch {
                logWarning("TAG111", "Sent lsLoginSuccess")
                (landingActivity.viewModel as SubscriptionViewModel).postToastMessage(intent?.getStringExtra("qrLoginSuccessToast").toString())
            }
        }
    }
}
