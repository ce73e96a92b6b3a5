package utils

import android.content.Context
import android.view.View
import app.util.AppUtils
import app.util.ToastUtils

fun Context.isTablet(): Boolean = AppUtils.isTablet(this)

fun Context.showCustomToast(message: String, iconRes: Int) = ToastUtils.showIconToast(this, message, iconRes)

fun showCustomToast(context: Context?, view: View?, gravity: Int) = ToastUtils.showCustomToast(context, view, gravity)
