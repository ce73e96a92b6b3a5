package com.torlalin.binge.ui.features.onboarding.marketing

import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import app.databinding.FragmentHostBinding11
import app.di.factory.MarketingViewModel

/**
 * Uses the activity_host layout, gives rootContainerMarketing to BaseActivity as the root
 * container, and names MarketingViewModel as its view model class.
 */
class MarketingActivity : BaseActivity<FragmentHostBinding11, MarketingViewModel>() {

    override val viewModelClass: Class<MarketingViewModel>
        get() = MarketingViewModel::class.java

    override fun getRootContainer(): View {
        return getBinding().rootContainerMarketing
    }

    override fun onSetup(savedInstanceState: Bundle?) {

    }
    override fun getLayoutId(): Int = R.layout.activity_host

}
