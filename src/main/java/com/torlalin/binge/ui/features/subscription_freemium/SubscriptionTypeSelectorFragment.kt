/*
 * BaseBindingFragment that shows fragment_subscription_type_selector with SubscriptionViewModel.
 * SubscriptionAnalytics is injected in onAttach through FragmentInjector.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.content.Context
import androidx.databinding.ViewDataBinding
import analytics.subscription.SubscriptionAnalytics
import app.base2.FragmentInjector
import app.binge.viewmodel.SubscriptionViewModel
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import javax.inject.Inject

/**
 * Lets the user choose the kind of subscription.
 */
class SubscriptionTypeSelectorFragment : BaseBindingFragment<ViewDataBinding, SubscriptionViewModel>() {

    /**
     * This is lateinit: any read before onAttach has run the injector throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_subscription_type_selector

    override fun getViewModelClass() = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        // The injector runs first, so the field is filled before the base fragment handles attach.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
