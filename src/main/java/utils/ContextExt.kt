/*
 * Shorthands that pass context and activity calls to AppUtils, DeviceInfo and ToastUtils, plus an
 * app restart.
 */
package utils

import android.app.Activity
import android.content.Context
import android.view.View
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.ToastUtils

fun Context.isTablet(): Boolean = AppUtils.isTablet(this)

fun Context.showCustomToast(message: String, iconRes: Int) = ToastUtils.showIconToast(this, message, iconRes)

fun showCustomToast(context: Context?, view: View?, gravity: Int) = ToastUtils.showCustomToast(context, view, gravity)

fun Context.isLandscape(): Boolean = AppUtils.isLandscape(this)

fun isNotNullOrEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

/**
 * Width is the second element of DeviceInfo's size pair; getScreenHeight takes the first.
 */
fun Activity.getScreenWidth(): Int = DeviceInfo.getScreenSize(this).second

fun Activity.getScreenHeight(): Int = DeviceInfo.getScreenSize(this).first

/** Starts the app again from its launcher screen, clearing the current task. */
fun Activity.restartApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        startActivity(it.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
    // finish runs even when no launch intent exists, so the activity then simply closes.
    finish()
}
