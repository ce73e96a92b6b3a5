package com.torlalin.binge.ui.features.subscription_freemium

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.navigation.args.PaymentDirections
import androidx.lifecycle.ViewModelProvider
import app.binge.viewmodel.SubscriptionViewModel
import app.databinding.FragmentContainerBinding11
import app.account2.HyperServicesHolder
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import app.util.toJsonObject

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

    /**
     * The payment graph starts with the pack and cart this journey was opened for. A journey opened without a cart
     * (a renewal) makes it first: the tenure is validated and the held plan modified (or the pack added), and the
     * graph starts once the cart is in, with its cartId and orderId on the intent as the plan list passes them.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        if (intent.hasExtra("cartId")) return setPaymentGraph()
        viewModel.addPackLiveData.observe(this) { event ->
            val cart = event.getContentIfNotHandled()?.data ?: return@observe
            intent.putExtra("cartId", cart.lastPendingTxnCartId).putExtra("orderId", cart.paymentTransactionId)
            setPaymentGraph()
        }
        if (savedInstanceState != null) return
        val amount = intent.getStringExtra("proratedAmount").orEmpty()
        viewModel.validatePack(intent.getStringExtra("selectedTenureID").orEmpty(), intent.getStringExtra("packID"), false, null, true, amount, amount, false)
    }

    private fun setPaymentGraph() = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController
        .setGraph(R.navigation.nav_payment, intent.extras)

    /** Opens the payment status screen for the cart's payment (from the wallet when [payByDTH]), with its failure message when there is one. */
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

    /**
     * Other payment methods: the stored cart's payment payload (the one the wallet page reads) goes to
     * the gateway that LandingActivity set up, then the status screen asks the backend whether it was
     * paid. Without a payload the view model posts its error.
     */
    fun showOtherPayments() {
        val payload = viewModel.getAddPackData()?.paymentPayload?.toJsonObject() ?: return viewModel.postPaymentPayload()
        HyperServicesHolder.getInstance(this).hyperServices.process(this, payload)
        showPaymentMessage(false)
    }
}
