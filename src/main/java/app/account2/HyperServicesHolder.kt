/*
 * Wraps one HyperServices built from a context that must be a BaseActivity; instances come only
 * through the SingletonHolder companion.
 */
package app.account2

import android.content.Context
import app.common.SingletonHolder
import app.ui.base.BaseActivity
import `in`.juspay.services.HyperServices

class HyperServicesHolder private constructor(context: Context) {

    companion object : SingletonHolder<HyperServicesHolder, Context>(::HyperServicesHolder)

    val hyperServices: HyperServices = HyperServices(context as BaseActivity<*, *>)
}
