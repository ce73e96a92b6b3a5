/*
 * Shows the Apple TV+ offer. It fetches the entitlement verbiages and binds them, and logs a view
 * event. The activate button logs a click and asks the view model to activate. The redemption
 * result, observed separately, drives navigation. The close button finishes the host activity.
 */
package com.torlalin.binge.ui.features.appleTv.view

import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.apple.AppleRedemptionViewModel
import app.databinding.AppleInterstitialBinding
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import javax.inject.Inject

/**
 * Apple TV+ interstitial shown inside PrimeActivity: the offer verbiages and an activate button
 * whose redemption URL opens in PrimeActivationFragment.
 */
class AppleInterstitialFragment : BaseFragment<AppleInterstitialBinding, AppleRedemptionViewModel>() {

    @Inject
    lateinit var appleAnalytics: AnalyticsTracker

    override fun getLayoutId(): Int = R.layout.fragment_apple_interstitial

    override fun getViewModelClass(): Class<AppleRedemptionViewModel> = AppleRedemptionViewModel::class.java

    override fun getHostActivity(): FragmentActivity = requireActivity()

    // A missing SOURCE extra is reported as "HAMBURGER", as when the interstitial is skipped.
    private fun source(): String = activity?.intent?.extras?.getString("SOURCE")?.takeIf { it.isNotEmpty() } ?: "HAMBURGER"

    override fun setupObservers() {
        // A result that is not an AppleRedemptionResponse, or that has an empty or null URL, is
        // ignored and nothing navigates.
        viewModel.observeRedemption().observe(viewLifecycleOwner) { result ->
            (result.data as? AppleRedemptionResponse)?.data?.redemption_url?.takeIf { it.isNotEmpty() }?.let {
                findNavController().navigate(AppleInterstitialDirections.create(it))
            }
        }
    }

    override fun setupViews() {
        // Handed over before the view model's calls below are made.
        viewModel.appleAnalytics = appleAnalytics
        viewModel.fetchEntitlement { response ->
            (response as? PackVerbiageResponse)?.data?.appleSubscriptionVerbiage?.appleInterstitialScreenVerbiages
                ?.let { binding.setVerbiages(it) }
        }
        // Logged every time setupViews runs, with the source read at that moment.
        appleAnalytics.trackAppleInterstitialViewed(source())
        binding.closeButton.setOnClickListener { activity?.finish() }
        binding.actionButton.setOnClickListener {
            appleAnalytics.trackActivateAppleTvClick(source())
            // source() is read again on each click; an empty SOURCE extra also becomes
            // "HAMBURGER".
            viewModel.activateAppleTv(source = source(), interstitialPage = "YES")
        }
    }
}
