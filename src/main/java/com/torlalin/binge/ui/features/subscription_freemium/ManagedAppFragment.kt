/*
 * Loads a web page into the fragment's WebView root and sends an Authorization header with it.
 * setupViews reads ManagedAppFragmentArgs. A non-empty pageUrl is opened at once with the given
 * access token. Otherwise TickTickViewModel.fetchAccessInfo is asked for the page, and the
 * accessInfoLiveData observer opens the returned href with its token. A fetched page reaches
 * openPage only through that observer.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.content.Context
import android.webkit.WebView
import app.databinding.WebViewBinding9
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.navigation.ManagedAppFragmentArgs
import app.ui.base.BaseFragment
import analytics.subscription.SubscriptionAnalytics
import app.binge.viewmodel.TickTickViewModel
import com.torlalin.binge.pubnub.PubnubHelper
import javax.inject.Inject

/**
 * Hosts the managed-app page of the plan journey: the page address and access token come with the
 * arguments, or from the access info asked for the journey source.
 */
class ManagedAppFragment : BaseFragment<WebViewBinding9, TickTickViewModel>() {

    @Inject
    lateinit var pubnubHelper: PubnubHelper

    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_managed_app

    override fun getViewModelClass(): Class<*> = TickTickViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        (binding.root as WebView).settings.javaScriptEnabled = true
        val args = ManagedAppFragmentArgs.fromBundle(requireArguments())
        // An empty pageUrl means the address must be fetched; for example, pageUrl = "" takes the
        // else branch and calls fetchAccessInfo.
        if (args.pageUrl.isNotEmpty()) {
            openPage(args.pageUrl, args.accessToken)
        } else {
            // An empty paymentTransactionId is sent as null, so an empty string never reaches the
            // request. A null source becomes an empty string, and referralSource is always null
            // here.
            viewModel.fetchAccessInfo(
                args.journeySource, args.journeySourceRefId, args.source.orEmpty(),
                cartId = args.lastTxnCartId, transactionId = args.paymentTransactionId.ifEmpty { null }, referralSource = null
            )
        }
    }

    override fun setupObservers() {
        viewModel.accessInfoLiveData.observe(viewLifecycleOwner) { result ->
            result.data?.data?.let { openPage(it.href, it.accessToken) }
        }
    }

    /**
     * The token is the Authorization header value exactly as given; no prefix is added.
     */
    private fun openPage(pageUrl: String, accessToken: String) =
        (binding.root as WebView).loadUrl(pageUrl, mapOf("Authorization" to accessToken))
}
