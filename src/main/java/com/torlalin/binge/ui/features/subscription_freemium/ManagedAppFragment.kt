package com.torlalin.binge.ui.features.subscription_freemium

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import analytics.subscription.SubscriptionAnalytics
import app.binge.viewmodel.SubscriptionViewModel
import com.torlalin.binge.pubnub.PubnubHelper
import javax.inject.Inject

/**
 * Hosts the managed-app page of the plan journey.
 */
class ManagedAppFragment : BaseFragment<ViewDataBinding, SubscriptionViewModel>() {

    @Inject
    lateinit var pubnubHelper: PubnubHelper

    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_managed_app

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
