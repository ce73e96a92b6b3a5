package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.navigation.args.PaymentDirections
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

    val paymentFlag: Boolean get() = intent.getBooleanExtra("paymentFlag", false)

    /** The payment graph starts with the pack and cart this journey was opened for. */
    override fun initViews(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
                .setGraph(R.navigation.nav_payment, intent.extras)
        }
    }

    /** Opens the payment status screen for a wallet payment, with its failure message when there is one. */
    fun showPaymentMessage(payByDTH: Boolean, dthFailedError: String = "") =
        Navigation.findNavController(this, R.id.fragmentContainer).navigate(
            PaymentDirections.paymentProcessAction(
                Bundle(intent.extras ?: Bundle()).apply {
                    putBoolean("payByDTH", payByDTH)
                    putString("dthFailedError", dthFailedError)
                },
                intent.extras
            )
        )

    fun showOtherPayments() = viewModel.postPaymentPayload()
}
