package com.torlalin.binge.ui.features.myaccount

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.analytics8.HomeAnalyticsTracker
import app.devices.DeviceAnalytics
import app.injection2.ProfileViewModel
import javax.inject.Inject

/**
 * Shows the account.
 */
class MyAccountFragment : BaseFragment<ViewDataBinding, ProfileViewModel>() {

    @Inject
    lateinit var homeAnalyticsTracker: HomeAnalyticsTracker

    @Inject
    lateinit var deviceAnalytics: DeviceAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_my_account

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
