/*
 * Handles a prime activation result. Only when the resource's data is true does it show a toast
 * with the configured prime activation verbiage, reset the config view model and unregister the
 * nudge listener from local broadcasts.
 */
package com.torlalin.binge.ui.features.home

import android.view.LayoutInflater
import com.torlalin.binge.R
import app.databinding.ImageTextBinding2
import app.util.ToastUtils
import network.Resource

class PrimeActivationCoroutine(private val activity: LandingActivity) {

    suspend fun invokeFlow(it: Resource<Boolean?>) {
        if (it.data == true) {
            val inflate = ImageTextBinding2.inflate(LayoutInflater.from(activity), null, false)
            // If any link in this chain is null, toString turns the label into the text "null".
            inflate.label.text =
                activity.configViewModel.getConfigResponse()?.data?.config?.primeContentVerbiages?.primeActivationVerbiage.toString()
            inflate.icon.setImageResource(R.drawable.ic_top_rectangle)
            ToastUtils.makeToast(activity, inflate.root, 7)
            activity.configViewModel.resetConfig()

            activity.localBroadcastHelper.unregisterBroadcast(
                activity,
                activity.nudgeListener
            )
        }
    }
}
