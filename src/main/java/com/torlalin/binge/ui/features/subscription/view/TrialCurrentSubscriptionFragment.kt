/*
 * Fragment that shows fragment_trial_current_subscription with SubscriptionViewModel. The base
 * class takes the layout and view-model class from the overrides, and the fragment injects itself
 * in onAttach.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.binge.viewmodel.SubscriptionViewModel

/**
 * Shows the current subscription during a trial.
 */
class TrialCurrentSubscriptionFragment : BaseFragment<ViewDataBinding, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_trial_current_subscription

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so members are in place before the base fragment's
        // attach handling.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
