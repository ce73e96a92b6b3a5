/*
 * Activity on MarketingViewModel whose root container is the window's decor view. It injects
 * itself before creation.
 */
package com.torlalin.binge.ui.features.zee5

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import dagger.android.AndroidInjection
import app.di.factory.MarketingViewModel

/**
 * Shows a partner page in the app.
 */
class InAppBrowserActivity : BaseActivity<ViewDataBinding, MarketingViewModel>() {

    override fun getViewModelClass(): Class<*> = MarketingViewModel::class.java

    override fun getRootContainer(): View = window.decorView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate, so members are set before the base
        // activity's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
