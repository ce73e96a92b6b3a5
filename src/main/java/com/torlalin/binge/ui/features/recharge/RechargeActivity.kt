package com.torlalin.binge.ui.features.recharge

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torlalin.binge.R
import app.ui.base.BaseActivity
import dagger.android.AndroidInjection
import app.binge.viewmodel.SubscriptionViewModel

/**
 * Recharges the account.
 */
class RechargeActivity : BaseActivity<ViewDataBinding, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun getRootContainer(): View = window.decorView

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val requestCode = 1202
    }
}
