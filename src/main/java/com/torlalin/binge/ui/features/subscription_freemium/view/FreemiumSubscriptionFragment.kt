package com.torlalin.binge.ui.features.subscription_freemium.view

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.binge.viewmodel.SubscriptionViewModel

/**
 * Lists the freemium subscription packs.
 */
class FreemiumSubscriptionFragment : BaseFragment<ViewDataBinding, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_freemium_subscription

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
