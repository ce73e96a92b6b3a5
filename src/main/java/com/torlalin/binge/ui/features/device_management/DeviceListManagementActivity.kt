package com.torlalin.binge.ui.features.device_management

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.binge.userflow.SubscriptionViewModel
import app.databinding.FragmentHostBinding5
import app.ui.base.BaseActivity
import app.util.NavigationHelper
import com.torlalin.binge.R

class DeviceListManagementActivity : BaseActivity<FragmentHostBinding5, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_device_list_management

    override fun getRootContainer(): View = getBinding().containerLayout

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    /**
     * The start destination comes from the intent. It is device_review_dest only when the
     * max-limit flag is true; a missing flag or a null intent starts at devices_dest. The graph is
     * set on the host once its start is chosen.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.naviagation_graph_device_management)
        val bundle = intent

        bundle?.let {
            if(it.getBooleanExtra(KEY_IS_DEVICE_REVIEW_ON_MAX_LIMIT_REACHED, false)) {
                navGraph.setStartDestination(R.id.device_review_dest)
            } else {
                navGraph.setStartDestination(R.id.devices_dest)
            }
        } ?: run {
            navGraph.setStartDestination(R.id.devices_dest)
        }
        navController.graph = navGraph
    }

    override fun onSupportNavigateUp(): Boolean {
        // Set before navigating up, so a caller sees RESULT_CANCELED if this navigation ends the
        // activity.
        setResult(Activity.RESULT_CANCELED)

        val navController = Navigation.findNavController(this, R.id.fragmentContainer)
        return NavigationHelper.navigateUp(navController, this)
    }

    companion object {
        const val DEVICE_LIMIT_REQUEST_CODE = 1201
        /**
         * Boolean intent extra read by initViews; an absent extra counts as false.
         */
        const val KEY_IS_DEVICE_REVIEW_ON_MAX_LIMIT_REACHED = "isDeviceReviewOnMaxLimitReached"
        const val KEY_FROM_QR_CODE_JOURNEY = "fromQrCodeJourney"
        const val KEY_LOGIN_MODE = "KEY_LOGIN_MODE"
        const val KEY_SOURCE_PLATFORM = "KEY_SOURCE_PLATFORM"
        const val KEY_TARGET_DTH_STATUS = "targetDTHStatus"
        const val KEY_TEMP_BAID = "tempBaid"
    }
}
