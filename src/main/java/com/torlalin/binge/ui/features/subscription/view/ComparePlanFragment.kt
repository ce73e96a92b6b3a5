/*
 * Fragment backed by SubscriptionViewModel; it supplies that view-model class to BaseFragment and
 * injects its own dependencies when attached.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.binge.viewmodel.SubscriptionViewModel

/**
 * Compares the subscription plans.
 */
class ComparePlanFragment : BaseFragment<ViewDataBinding, SubscriptionViewModel>() {

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // fragment's attach work runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
