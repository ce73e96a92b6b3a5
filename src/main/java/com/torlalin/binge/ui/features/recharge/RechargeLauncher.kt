package com.torlalin.binge.ui.features.recharge

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens the recharge screen on [uri]; its result comes back under [RechargeActivity.requestCode]. */
object RechargeLauncher {
    fun launch(fragment: Fragment, uri: Uri) = fragment.startActivityForResult(
        Intent(fragment.requireContext(), RechargeActivity::class.java).setData(uri), RechargeActivity.requestCode
    )
}
