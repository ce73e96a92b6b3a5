/*
 * setupViews hands the view model to the binding, wires the close button and asks for eligible
 * packs. The addPackLiveData observer turns each cart it receives into a subscription intent that
 * carries the cart's ids as extras.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.content.Context
import app.databinding.ContentDetailBinding9
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import app.binge.viewmodel.SubscriptionViewModel
import utils.buildSubscriptionIntent

/**
 * Lists the freemium subscription packs; choosing one opens its cart and then the payment journey for it.
 */
class FreemiumSubscriptionFragment : BaseFragment<ContentDetailBinding9, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_freemium_subscription

    override fun getViewModelClass(): Class<*> = SubscriptionViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // Close finishes the host activity, not only this fragment; when there is no activity,
        // nothing happens.
        binding.closeButton.setOnClickListener { activity?.finish() }
        viewModel.fetchEligiblePacks()
    }

    override fun setupObservers() {
        viewModel.addPackLiveData.observe(viewLifecycleOwner) { event ->
            val cart = event.getContentIfNotHandled()?.data ?: return@observe
            // cart.productId fills both of the first two id arguments, and the host activity's
            // source extra is passed on (null when it is absent). The added cartId extra is the
            // key PaymentJourneyActivity checks to start its payment graph at once.
            startActivity(
                buildSubscriptionIntent(
                    requireContext(), cart.productId, cart.productId, cart.amount, null, null, null,
                    activity?.intent?.getStringExtra("source")
                ).putExtra("cartId", cart.lastPendingTxnCartId).putExtra("orderId", cart.paymentTransactionId)
            )
        }
    }
}
