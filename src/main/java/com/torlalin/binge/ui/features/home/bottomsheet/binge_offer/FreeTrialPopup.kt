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
import databinding.CardListBinding
import extensions.setTextAndVisibility
import app.account2.GlideImageHelper
import app.base2.FragmentInjector
import app.binge.userflow.SubscriptionViewModel
import util.buildLaunchIntent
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

class FreeTrialPopup : BaseBindingFragment<CardListBinding, SubscriptionViewModel>(true, true) {
    @Inject
    lateinit var homeAnalytics: HomeAnalyticsTracker

    private fun onNotNowClicked(view: View) {
        // With no offer, toString() on the null value sends the text "null" for both offer and
        // packId.
        homeAnalytics.trackOfferEvent(
            feature = "MAY-BE-LATER",
            offer = getViewModal().getFreeTrialOffer()?.offer.toString(),
            packId = getViewModal().getFreeTrialOffer()?.packId.toString(),
        )
        dismiss()
    }

    private fun onClaimClicked(view: View) {
        homeAnalytics.trackOfferEvent(
            feature = "CLAIM-FREE_TRIAL",
            offer = getViewModal().getFreeTrialOffer()?.offer.toString(),
            packId = getViewModal().getFreeTrialOffer()?.packId.toString(),
        )
        dismiss()
        startActivity(
            buildLaunchIntent(
                context,
                null,
                null,
                null,
                null,
                null,
                null,
                accountCarouselItems = "Binge_Trial",
                source = "Binge_Trial",
            ),
        )
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the fragment's lifecycle, so collection restarts on every resume and the
            // offer is fetched again each time while eligible.
            this@FreeTrialPopup.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getViewModal().getEligibilityFlow().collectLatest { resource ->
                    when (resource.data) {
                        // Only an explicit true refreshes the offer; false or null data is
                        // ignored.
                        true -> {
                            getViewModal().fetchBingeDayOffer {
                                // Close the popup once the refreshed offer is no longer eligible
                                val freeTrialOffer = getViewModal().getFreeTrialOffer()
                                // A null offer keeps the popup open; only an explicit false
                                // eligibility closes it.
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
        getViewModal().getFreeTrialOffer()?.apply {
            homeAnalytics.trackOfferEvent(
                feature = "FREE-TRIAL-NUDGE-LAUNCH",
                offer = this.offer.toString(),
                packId = this.packId.toString(),
            )
            binding.tvTitle.setTextAndVisibility(this.title, true)
            binding.tvSubTitle1.setTextAndVisibility(this.primarySubTitle, true)
            binding.tvSubTitle2.setTextAndVisibility(this.secondarySubTitle, true)
            binding.actionButton.text = this.buttonVerbiage
            binding.tvNotNow.setTextAndVisibility(this.notNowVerbiage)
            GlideImageHelper.loadTransparentImage(getBinding().ivBingeLogo, this.popupBingeLogo ?: "")
        }
        val posterDimen = getItemDimensions(requireContext(), 6f, 12f, 12f)
        val partnerList: ArrayList<String> = getViewModal().getFreeTrialOffer()?.partnerList ?: arrayListOf()
        context?.let { ctx ->
            if (partnerList.isNotEmpty()) {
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
        // The same dimension is passed as width and height, so each logo is square.
        getBinding().recyclerView.adapter = ComplimentaryAppsAdapter(
            partnerList,
            getAppPreferences().getImageBaseUrl() ?: "",
            posterDimen.x,
            height = posterDimen.x,
        )
        getBinding().tvNotNow.setOnClickListener { onNotNowClicked(it) }
        getBinding().actionButton.setOnClickListener { onClaimClicked(it) }
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner? {
        // Uses the activity's store when attached, otherwise the home back stack entry, so this
        // popup reads the same offer state as the screen that opened it. getBackStackEntry throws
        // if homeFragment is not on the back stack.
        return activity ?: findNavController().getBackStackEntry(R.id.homeFragment)
    }

    override fun getLayoutId(): Int = R.layout.card_list

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so homeAnalytics is set before any view setup or click
        // handler reads it; reading the lateinit field earlier throws.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
