/*
 * Shows the free-trial offer held by the shared SubscriptionViewModel as a popup card, lays out
 * its partner logos, and sends an analytics event when the card opens, when it is put off and when
 * it is claimed. setupViews fills the card once from getFreeTrial(). setupObservers re-fetches the
 * offer each time eligibility reads true while the screen is resumed, and closes the card if the
 * refreshed offer is no longer eligible. The view model comes from the activity, or else the home
 * back-stack entry, so the offer is the same instance the opening screen uses.
 */
package com.torlalin.binge.ui.features.home.bottomsheet.binge_offer

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.home.apps.ComplimentaryAppsAdapter
import app.analytics8.HomeAnalyticsTracker
import app.ui.base.BaseBindingFragment
import app.databinding.CardListBinding2
import extensions.setTextAndVisibility
import app.account2.GlideImageHelper
import app.base2.FragmentInjector
import app.binge.userflow.SubscriptionViewModel
import utils.createPlanSelectionIntent
import util.getItemDimensions
import util.isTablet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torlalin.binge.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FreeTrialPopup : BaseBindingFragment<CardListBinding2, SubscriptionViewModel>(true, true) {
    @Inject
    lateinit var homeAnalytics: HomeAnalyticsTracker

    private fun onNotNowClicked(view: View) {
        // The offer and pack id go through a safe call and then toString(), so a missing offer is
        // sent as the text "null" rather than skipped.
        homeAnalytics.sendOfferEvent(
            eventName = "MAY-BE-LATER",
            offer = getViewModel().getFreeTrial()?.offer.toString(),
            packId = getViewModel().getFreeTrial()?.packId.toString(),
        )
        dismiss()
    }

    private fun onClaimClicked(view: View) {
        homeAnalytics.sendOfferEvent(
            eventName = "CLAIM-FREE_TRIAL",
            offer = getViewModel().getFreeTrial()?.offer.toString(),
            packId = getViewModel().getFreeTrial()?.packId.toString(),
        )
        // Claiming closes the card and then opens plan selection; both paths log the current offer
        // first so the event reflects what the user saw.
        dismiss()
        startActivity(
            createPlanSelectionIntent(requireContext(), "Binge_Trial", false),
        )
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the fragment's lifecycle at RESUMED, so collection stops on pause and
            // starts again on every resume, re-reading eligibilityFlow each time.
            this@FreeTrialPopup.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getViewModel().eligibilityFlow.collectLatest { resource ->
                    when (resource.data) {
                        true -> {
                            getViewModel().fetchBingeDayOffer {
                                // Close the popup once the refreshed offer is no longer eligible
                                val freeTrialOffer = getViewModel().getFreeTrial()
                                // Only an explicit false closes the card; a null offer or null
                                // eligibility leaves it open.
                                if (freeTrialOffer?.offerEligibility == false) {
                                    dismiss()
                                }
                            }
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
    }

    override fun setupViews() {
        val binding = getBinding()
        // With no offer, nothing is filled in and no launch event is sent, but the partner list
        // below is still set up, empty.
        getViewModel().getFreeTrial()?.apply {
            homeAnalytics.sendOfferEvent(
                eventName = "FREE-TRIAL-NUDGE-LAUNCH",
                offer = this.offer.toString(),
                packId = this.packId.toString(),
            )
            binding.titleText.setTextAndVisibility(this.title, true)
            binding.subtitleText.setTextAndVisibility(this.primarySubTitle, true)
            binding.durationText.setTextAndVisibility(this.secondarySubTitle, true)
            binding.actionButton.text = this.buttonVerbiage
            // The rating text doubles as the not-now control; its click listener is attached at
            // the end of setupViews.
            binding.ratingText.setTextAndVisibility(this.notNowVerbiage)
            // A missing logo URL is passed as an empty string instead of null.
            GlideImageHelper.loadTransparentImage(getBinding().iconImage, this.popupBingeLogo ?: "")
        }
        // The same x value is used for both the poster width and the logo size of each partner
        // cell.
        val posterDimen = getItemDimensions(requireContext(), 6f, 12f, 12f)
        val partnerList: ArrayList<String> = getViewModel().getFreeTrial()?.partnerList ?: arrayListOf()
        // If the context is gone or the list is empty, no layout manager is assigned here, though
        // the adapter is still attached.
        context?.let { ctx ->
            if (partnerList.isNotEmpty()) {
                // For example, on a phone (span 5), 4 partners give a 4-column grid in one row,
                // while 8 partners switch to a centred, wrapping flexbox.
                val spanCount = if (ctx.isTablet()) {
                    7
                } else {
                    5
                }
                // Wrap the partner logos when they don't fit in a single row
                getBinding().recyclerView.layoutManager = if (partnerList.size > spanCount) {
                    FlexboxLayoutManager(ctx).apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.CENTER
                        alignItems = AlignItems.CENTER
                    }
                } else {
                    GridLayoutManager(ctx, partnerList.size)
                }
            }
        }
        // A missing session store or image base URL falls back to an empty base URL.
        getBinding().recyclerView.adapter = ComplimentaryAppsAdapter(
            partnerList,
            sessionStore?.getImageBaseUrl() ?: "",
            posterDimen.x,
            logoSize = posterDimen.x,
        )
        getBinding().ratingText.setOnClickListener { onNotNowClicked(it) }
        getBinding().actionButton.setOnClickListener { onClaimClicked(it) }
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner? {
        // The activity is preferred as owner; the back-stack lookup is used only when detached and
        // needs homeFragment to be on the stack.
        return activity ?: findNavController().getBackStackEntry(R.id.homeFragment)
    }

    override fun getLayoutId(): Int = R.layout.free_trial_popup

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so homeAnalytics is set before any view setup sends
        // events.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
