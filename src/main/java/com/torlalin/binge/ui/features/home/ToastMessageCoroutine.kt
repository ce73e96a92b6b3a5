package com.torlalin.binge.ui.features.home

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torlalin.binge.R
import databinding.ImageTextBinding
import app.util.ToastUtils

class ToastMessageCoroutine(private val activity: LandingActivity) {

    suspend fun invoke(message: String) {
        val inflate = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(activity),
            R.layout.image_text,
            null,
            false
        )
        inflate.textView.text = message
        inflate.imageView.setImageResource(R.drawable.ic_top_rectangle)

        ToastUtils.makeToast(activity, inflate.root, 7)
        // Every toast also unregisters the pack listener, so it must be registered again before
        // the next pack event.
        activity.localBroadcastHelper.unregisterBroadcast(
            activity,
            activity.packListener
        )
    }
}
