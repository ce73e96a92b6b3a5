/*
 * Shows a full-width bottom sheet that lists complimentary partner apps and sends the user to the
 * subscribe screen to choose apps. Its text comes from navigation arguments held in the field
 * named viewModel. The SubscriptionViewModel is shared with the hosting activity or the nav_graph
 * back stack entry. setupViews binds the text, fills the list and wires two buttons that each
 * dismiss and log. observeViewModel also dismisses the popup by itself once eligibility is true
 * and the current pack no longer needs an app selection.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import app.home.apps.ComplimentaryAppsAdapter
import app.analytics8.HomeAnalyticsTracker
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.popup.args.MYOPDeboardingPartnerPopupArgs
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity
import app.databinding.PopupBinding
import app.ui.common.GridSpacingItemDecoration
import app.ui.util.setOnDebouncedClickListener
import app.base2.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.binge.userflow.SubscriptionViewModel
import app.util.AppUtils
import app.util.PartnerPackLoader
import app.util.PaymentStatusMapper

class MYOPAppSelectionPopup : BaseBindingFragment<PopupBinding, SubscriptionViewModel>(isFullWidth = true) {

    @Inject
    lateinit var homeAnalytics: HomeAnalyticsTracker

    /**
     * Holds navigation arguments, not a view model, and dialogModel.data may be null at any level.
     */
    private val viewModel: MYOPDeboardingPartnerPopupArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.popup_myop_app_selection
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    // Falls back to the navigation back stack entry when no activity is attached
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return activity ?: findNavController().getBackStackEntry(R.id.nav_graph)
    }

    override fun getTheme(): Int {
        return R.style.DialogBottomSheet
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so homeAnalytics is set before setupViews or a
        // click handler reads it.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        val data = viewModel.dialogModel?.data
        // If any link up to appSelectionPopupVerbiages is null, nothing is bound, no adapter is
        // set and no view event is sent, yet both buttons below are still wired.
        data?.appSelectionPopupVerbiages?.let {
            binding.setPopup(it)
            val partnerList = it.partnerList ?: arrayListOf()
            val awaitingAppName = getViewModel().awaitingLiveData ?: ""
            binding.recyclerView.adapter = ComplimentaryAppsAdapter(partnerList, awaitingAppName, 120)

            // Kotlin's toString on null yields the text "null", so missing pack fields reach
            // analytics as that word.
            homeAnalytics.sendZeroAppsNudgeView(
                it.analyticsSource.toString(),
                PartnerPackLoader.getPelteRel()?.productName.toString(),
                PartnerPackLoader.getPelteRel()?.amountValue.toString(),
                PartnerPackLoader.getPelteRel()?.let { packs -> PaymentStatusMapper.toPackSummary(packs) }
                    ?.tenureType.toString()
            )

            // With no attached context the check yields null, not true, so the extra spacing is
            // only added on tablets.
            if (context?.let { ctx -> AppUtils.isTablet(ctx) } == true) {
                binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(5, 25, false))
            }
        }

        binding.closeButton.setOnClickListener {
            dismiss()
            // Sent after dismiss and re-reads the arguments, so a close is logged even without
            // verbiages.
            homeAnalytics.sendZeroAppsNudgeClose(
                viewModel.dialogModel?.data?.appSelectionPopupVerbiages?.analyticsSource.toString(),
                PartnerPackLoader.getPelteRel()?.productName.toString(),
                PartnerPackLoader.getPelteRel()?.amountValue.toString(),
                PartnerPackLoader.getPelteRel()?.let { packs -> PaymentStatusMapper.toPackSummary(packs) }
                    ?.tenureType.toString()
            )
        }

        // Debounced against repeated taps. The subscribe screen opens in zero-app selection mode
        // only when the host is a LandingActivity. contentName falls back to the empty string,
        // while the source may arrive as "null".
        binding.button.setOnDebouncedClickListener {
            dismiss()
            homeAnalytics.sendZeroAppsChooseApps(
                viewModel.dialogModel?.data?.appSelectionPopupVerbiages?.analyticsSource.toString(),
                PartnerPackLoader.getPelteRel()?.productName.toString(),
                PartnerPackLoader.getPelteRel()?.amountValue.toString(),
                PartnerPackLoader.getPelteRel()?.let { packs -> PaymentStatusMapper.toPackSummary(packs) }
                    ?.tenureType.toString()
            )
            (activity as? LandingActivity)?.openSubscribeScreen(
                false, false,
                isZeroAppSelection = true,
                zeroAppAnalyticsSource = viewModel.dialogModel?.data?.appSelectionPopupVerbiages?.analyticsSource
                    .toString(),
                contentName = viewModel.dialogModel?.data?.appSelectionPopupVerbiages?.contentTitle ?: ""
            )
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is RESUMED and restarts on each resume, and
            // collectLatest drops an unfinished handler when a newer result arrives.
            this@MYOPAppSelectionPopup.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getViewModel().eligibilityFlow.collectLatest { result ->
                    // Close once the current pack no longer requires an app selection
                    if (result.data == true && PartnerPackLoader.getPelteRel()?.appSelectionRequired == false) {
                        // With no current pack the safe call gives null rather than false, so the
                        // popup stays open even when eligibility is true.
                        dismiss()
                    }
                }
            }
        }
    }
}
