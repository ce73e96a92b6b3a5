/*
 * Sets up the marketing layout with MarketingViewModel. It adds no setup, listeners or observers
 * of its own.
 */
package com.torlalin.binge.ui.features.onboarding.marketing

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.di.factory.MarketingViewModel

/**
 * Shows the marketing page.
 */
class MarketingFragment : BaseFragment<ViewDataBinding, MarketingViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_marketing

    override fun getViewModelClass(): Class<*> = MarketingViewModel::class.java

    /**
     * Injection runs before super.onAttach, as in the other screens.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
