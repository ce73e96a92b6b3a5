/*
 * Reports whether the network is reachable and shows an offline toast when it is not, using a
 * context that must be stored first.
 */
package app.util

import android.content.Context
import com.torlalin.binge.R

/**
 * Checks connectivity and shows an offline toast when there is none.
 */
object ConnectivityGuard {
    private var appContext: Context? = null

    fun setAppContext(context: Context) {
        appContext = context
    }

    fun checkConnectivity(): Boolean {
        // Without a stored context the check passes, so calls made before setAppContext never
        // block or show a toast.
        val context = appContext ?: return true
        if (!AppUtils.isNetworkAvailable(context)) {
            val msg = context.getString(R.string.tst_offline)
            val icon = R.drawable.ic_issue_report_toast
            ToastUtils.showIconToast(context, msg, icon)
            return false
        }
        return true
    }
}
