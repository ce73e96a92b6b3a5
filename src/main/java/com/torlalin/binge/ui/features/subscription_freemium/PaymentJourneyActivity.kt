package com.torlalin.binge.ui.features.subscription_freemium

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binge.viewmodel.SubscriptionViewModel
import app.databinding.FragmentContainerBinding11
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import com.torlalin.binge.pubnub.LocalBroadcastHelper

/**
 * Hosts the payment steps of a pack purchase.
 */
class PaymentJourneyActivity : BaseActivity<FragmentContainerBinding11, SubscriptionViewModel>() {

    @JvmField
    var localBroadcastHelper: LocalBroadcastHelper? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun getLayoutId() = R.layout.activity_payment_journey

    override fun getViewModelClass() = SubscriptionViewModel::class.java

    override fun getRootContainer(): View = binding.root
}
