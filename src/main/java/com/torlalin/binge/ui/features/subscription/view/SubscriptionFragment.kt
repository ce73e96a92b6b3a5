/*
 * Fragment that shows fragment_subscription with SubscriptionViewModel. BaseFragment reads the
 * layout and view-model class from the overrides, and the fragment injects itself when attached.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.binge.viewmodel.SubscriptionViewModel

/**
 * Lists the subscription packs.
 */
class SubscriptionFragment : BaseFragment<ViewDataBinding, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_subscription

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        // Injection comes first, so the base class's attach code finds the members already set.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
