/*
 * Fragment that shows fragment_subscription_starter with SubscriptionViewModel and gets
 * SubscriptionAnalytics from FragmentInjector during onAttach.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import analytics.subscription.SubscriptionAnalytics
import app.binge.viewmodel.SubscriptionViewModel
import javax.inject.Inject

/**
 * Starts the subscription journey.
 */
class SubscriptionStarterFragment : BaseFragment<ViewDataBinding, SubscriptionViewModel>() {

    /**
     * This is lateinit, so reading it before FragmentInjector.inject runs in onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_subscription_starter

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the analytics field is set before any
        // base-class attach code.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
