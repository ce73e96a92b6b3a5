package com.torlalin.binge.ui.features.onboarding.marketing

import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import app.databinding.FragmentHostBinding11
import app.di.factory.MarketingViewModel

/**
 * Uses the activity_marketing layout, gives rootLayout to BaseActivity as the root
 * container, and names MarketingViewModel as its view model class.
 */
class MarketingActivity : BaseActivity<FragmentHostBinding11, MarketingViewModel>() {

    override fun getViewModelClass(): Class<MarketingViewModel> = MarketingViewModel::class.java

    override fun getRootContainer(): View {
        return getBinding().rootLayout
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
    override fun getLayoutId(): Int = R.layout.activity_marketing

}
