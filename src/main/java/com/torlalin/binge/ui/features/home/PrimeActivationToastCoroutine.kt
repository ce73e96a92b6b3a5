/*
 * When the resource reports a true state, this shows a success toast with the configured
 * prime-activation text, records the activation in preferences and unregisters the prime status
 * receiver.
 */
package com.torlalin.binge.ui.features.home

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torlalin.binge.R
import unnamed.LayoutToastSuccessFailureBinding
import unnamed.Resource
import app.util.ToastUtils

private suspend fun primeActivationToastCoroutine(activity: LandingActivity, resource: Resource) {
    if (resource.getState() == true) {
        val binding = DataBindingUtil.inflate<LayoutToastSuccessFailureBinding>(
            LayoutInflater.from(activity),
            R.layout.layout_toast_success_failure,
            null,
            false
        )
        // Calling toString on a null chain yields the text "null", so a missing config still
        // produces a message instead of failing.
        binding.message.setText(
            activity.preferences().getConfigResponse()?.data?.config?.primeContentVerbiages?.primeActivationVerbiage.toString()
        )
        binding.icon.setImageResource(R.drawable.ic_tick_login_success)
        ToastUtils.showToast(activity, binding.root, 7)
        activity.preferences().onPrimeActivated()
        // After this, the prime status receiver no longer gets broadcasts through this helper.
        activity.localBroadcastHelper().unregisterBroadcast(activity, activity.primeStatusReceiver)
    }
}
