/*
 * Shows a success toast after the Apple subscription status changes. run logs the event and asks
 * the activity's view model, cast to SubscriptionViewModel, for the pack verbiage. It hands the
 * response to showAppleActivatedToast, which inflates the image-and-text toast layout and fills it
 * with the Apple activation message.
 */
package com.torlalin.binge.ui.features.home

import app.binge.userflow.SubscriptionViewModel
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import com.torlalin.binge.R
import app.databinding.ImageTextBinding2
import app.util.logWarning
import app.util.ToastUtils

class AppleStatusUpdatedCoroutine(private val landingActivity: LandingActivity) {

    suspend fun run() {
        logWarning("TAG111", "Sent appleStatusUpdated")
        (landingActivity.viewModel as SubscriptionViewModel).getPackVerbiage { response ->
            showAppleActivatedToast(landingActivity, response)
        }
    }

    private fun showAppleActivatedToast(
        activity: LandingActivity,
        response: PackVerbiageResponse,
    ) {
        val context = activity
        // If the data, the Apple verbiage or the message is missing, the method returns early, so
        // no toast appears at all rather than an empty one.
        val appleActivatedToastMessage = response.data?.appleSubscriptionVerbiage?.appleActivatedToastMessage
            ?: return
        val inflate = DataBindingUtil.inflate<ImageTextBinding2>(
            LayoutInflater.from(context),
            R.layout.layout_toast_success_failure,
            null,
            false
        )
        inflate.label.text = appleActivatedToastMessage
        inflate.icon.setImageResource(R.drawable.ic_top_rectangle)
        ToastUtils.makeToast(context, inflate.root, 7)
    }
}
