/*
 * Shows a given message as a custom toast, built from an inflated image-and-text binding with the
 * top-rectangle icon. It passes the same value 7 to makeToast as the other toasts in this package.
 */
package com.torlalin.binge.ui.features.home

import android.view.LayoutInflater
import com.torlalin.binge.R
import app.databinding.ImageTextBinding2
import app.util.ToastUtils

class ToastMessageCoroutine(private val activity: LandingActivity) {

    suspend fun invoke(message: String) {
        val inflate = ImageTextBinding2.inflate(LayoutInflater.from(activity), null, false)
        inflate.label.text = message
        inflate.icon.setImageResource(R.drawable.ic_top_rectangle)

        ToastUtils.makeToast(activity, inflate.root, 7)
    }
}
