/*
 * Shows the subscriber's current plan for flexi and free-trial packs, sends other paid packs to a
 * separate subscription screen, and lets the user renew, upgrade, cancel, revoke a cancellation or
 * change apps. The screen is built in two passes. bindPlanState binds the pack held in the
 * activity-scoped SubscriptionViewModel whenever the dialog event reports true, and
 * bindMyPlanVerbiages fills text, banners and app lists when a verbiage response arrives. Buttons
 * that open the managed-app journey store a tag in sourceTag and then call fetchAccessInfo, and
 * the accessInfo observer navigates with that tag and the returned href. Cancellation results come
 * back through returnToNativeLiveData and trigger either a refetch or a revoke dialog.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ComplementaryAppsVerbiages
import com.torlalin.binge.data.networking.models.response.PackVerbiageData
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PopupResponse
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity
import app.home.apps.ComplimentaryAppsAdapter
import analytics.subscription.SubscriptionAnalytics
import app.subscription.AppItem
import app.subscription.SubscriptionTier
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import androidx.core.content.ContextCompat as ColorLoader
import app.account2.GlideImageHelper
import app.databinding.PelteRelBinding23
import app.ui.util.gone
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.setVisible
import extensions.visible
import app.util.AppUtils
import app.util.BindingAdapters
import app.util.AppUtils as DateUtils
import app.util.NavigationHelper
import app.util.PartnerPackLoader
import app.util.PaymentStatusMapper
import utils.buildSubscriptionIntent
import navargs.PartnerPacksBindingBase
import util.ActionSheet
import app.util.logError
import app.util.logWarning
import app.binge.viewmodel.SubscriptionViewModel
import app.binge.viewmodel.TickTickViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment over PelteRelBinding23 whose view model comes from the hosting activity (see
 * getViewModelStoreOwner). The pack state and LiveData it observes are therefore shared with other
 * fragments scoped to that activity and outlive this view.
 */
class MyPlanTikTikFragment :
    BaseFragment<PelteRelBinding23, SubscriptionViewModel>(),
    ActionSheet.Listener {

    /**
     * Starts true and is cleared on the first bindPlanState call. The plan-state analytics event
     * is therefore sent at most once per fragment instance, even though the dialog event can
     * rebind the screen many times.
     */
    private var analyticsSent: Boolean = true
    /**
     * Assigned in initViews from the activity's store. As a lateinit property it throws if read
     * before that assignment, so the accessInfo observer depends on initViews having run.
     */
    private lateinit var managedAppViewModel: TickTickViewModel
    /**
     * Complementary apps of the current pack. bindComplementaryIcons fills it, and the view-more
     * toggle reads it to show either all of them or only the first 4 (7 on tablets).
     */
    private val complementaryIcons = mutableListOf<AppItem>()

    /**
     * Navigation arguments of this destination. Only amount is read, as the last value of the
     * plan-state analytics event.
     */
    private val sharedViewModel: PartnerPacksBindingBase by navArgs()

    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    /**
     * Journey tag of the button that last asked for access info. It is written right before each
     * fetchAccessInfo call and read when the response is navigated.
     */
    private var sourceTag: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_myplan_tik_tik
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Wires five observers, all bound to viewLifecycleOwner so they detach with the view. Results
     * with null or mismatched data are dropped, and the dialog event acts only when its data is
     * exactly true.
     */
    override fun observeViewModel() {
        viewModel.revokeCancellationLiveData.observe(viewLifecycleOwner) {
            // A successful revoke refetches the current subscription first, then opens the revoke
            // dialog built from the revokeSubscriptionVerbiages block. Any missing field stays
            // null in the popup, and the popup never gets a secondary button.
            val revokeResult = it.data ?: return@observe
            viewModel.fetchCurrentSubscription()
            val revokeSubscriptionVerbiages = revokeResult.data
            val popupResponse = PopupResponse(
                image = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.icon,
                title = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.header,
                subTitle = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.message,
                primaryButtonText = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.exploreCTA,
                secondaryButtonText = null
            )
            NavigationHelper.navigate(
                findNavController(),
                CancellationNavigation.cancellationRevokeDialog(popupResponse)
            )
        }

        viewModel.verbiagesLiveData.observe(viewLifecycleOwner) { result ->
            val response = result.data as? PackVerbiageResponse ?: return@observe
            // Results whose data is not a PackVerbiageResponse are ignored. A response with null
            // data only logs, so the verbiage parts of the screen keep whatever they showed
            // before.
            val data = response.data
            if (data != null) {
                bindMyPlanVerbiages(data)
            } else {
                logError("NullNode", "Pack Verbiages Empty")
            }
        }
        viewModel.getDialogEvent().observe(viewLifecycleOwner) {
            // Data of false or null leaves the screen untouched; only true rebinds the whole plan.
            if (it.data == true) {
                bindPlanState()
            }
        }
        viewModel.returnToNativeLiveData.observe(viewLifecycleOwner) { result ->
            val bundle = result.data ?: return@observe
            // Bundle.getBoolean returns false for a missing key, so a bundle with neither flag
            // does nothing. dontWantToCancel is checked first: when both flags are true, only the
            // revoke-dialog path runs and the subscription is not refetched.
            val dontWantToCancel = bundle.getBoolean("dontWantToCancel")
            val cancelSuccess = bundle.getBoolean("cancelSuccess")
            logWarning("goBackToNative", "dontWantToCancel: $dontWantToCancel")
            logWarning("goBackToNative", "cancelSuccess = $cancelSuccess")
            if (dontWantToCancel) {
                // The navigation is launched on lifecycleScope and switched to the main
                // dispatcher, so it happens on the main thread whatever thread the callback runs
                // on. A result that is not a PackVerbiageResponse passes null to the revoke
                // dialog.
                viewModel.fetchPackVerbiages { verbiage ->
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            NavigationHelper.navigate(
                                findNavController(),
                                CancellationNavigation.cancellationRevokeDialog(
                                    (verbiage as? PackVerbiageResponse)?.data?.revokeSubscriptionVerbiages
                                )
                            )
                        }
                    }
                }
            } else {
                if (cancelSuccess) {
                    viewModel.fetchCurrentSubscription()
                }
            }
        }
        // Each fetchAccessInfo call sets sourceTag first, so the navigation here carries the tag
        // of whichever button started the request. A response without href falls through to a
        // generic error. The answer is read once: the view model outlives this view and keeps it.
        managedAppViewModel.accessInfoLiveData.observe(viewLifecycleOwner) { result ->
            val response = result.getContentIfNotHandled() ?: return@observe
            // Example: when the loaded pack has appSelectionRequired true, the source is MYPLAN.
            // Otherwise, including when no pack is loaded, it is CHANGE-PLAN. A missing access
            // token is sent as an empty string.
            response.data?.href?.let { href ->
                val eventSource =
                    if (viewModel.pelteRel?.appSelectionRequired == true) "MYPLAN" else "CHANGE-PLAN"
                NavigationHelper.navigate(
                    findNavController(),
                    CancellationNavigation.managedApp(
                        journeySource = sourceTag,
                        accessToken = response.data?.accessToken ?: "",
                        source = eventSource,
                        pageUrl = href
                    )
                )
                return@observe
            }
            // Reached only when the response has no href.
            showError(ErrorModel())
        }
    }

    /**
     * Sets up the activity-scoped TickTickViewModel, the close button, the managed-app eligibility
     * check and the first subscription fetch. The plan itself is bound later, from the dialog
     * event observer.
     */
    override fun initViews() {
        val activityScopedViewModel = requireActivity()
        managedAppViewModel =
            ViewModelProvider(activityScopedViewModel, viewModelFactory)[TickTickViewModel::class.java]
        binding.closeButton.setOnClickListener {
            NavigationHelper.navigateUp(findNavController(), activity as AppCompatActivity)
        }
        // Only the second callback value is read and isSuccess is ignored. The payment flag is
        // only ever set to true here, never cleared.
        viewModel.checkManagedAppEligibility(useLocalConfig = false) { isSuccess, isNodEnabled ->
            if (isNodEnabled) {
                viewModel.setPaymentFlag(true)
            }
        }
        viewModel.fetchCurrentSubscription()
    }

    /**
     * Binds the whole plan card from viewModel.pelteRel. Because it runs on every true dialog
     * event, each call replaces the earlier click listeners and recomputes visibility. Packs that
     * are neither flexi nor free-trial leave for the current-subscription screen, and a missing
     * pack routes to plans or the managed-app journey. Otherwise applyPlanVerbiage adjusts the
     * pack, the renew deep link is handled, and every section is bound.
     */
    private fun bindPlanState() {
        // Any result of this call is ignored here; bindMyPlanVerbiages runs from the
        // verbiagesLiveData observer.
        viewModel.fetchPackVerbiages()
        var packs = viewModel.pelteRel
        // Only flexi and free-trial packs are handled on this screen
        if (packs != null && !packs.flexiPlan && !packs.freeTrial) {
            // A null pack passes this check and is handled further down. Example: a pack with
            // flexiPlan false and freeTrial false leaves for the current-subscription screen with
            // source MY-ACCOUNT before anything is tracked or bound.
            NavigationHelper.navigate(findNavController(), CancellationNavigation.currentSubscription("MY-ACCOUNT"))
            return
        }

        if (analyticsSent) {
            analyticsSent = false
            val partnerPackDetails = packs
            // With no pack, both flags report NO, and the product name and tenure are empty
            // strings.
            val isStillActive = partnerPackDetails != null && !partnerPackDetails.isInactive
            val isPrimeActive =
                partnerPackDetails?.primePackDetails?.isActive == true
            subscriptionAnalytics.trackPlanState(
                if (isPrimeActive) "YES" else "NO",
                if (isStillActive) "YES" else "NO",
                partnerPackDetails?.productName ?: "",
                partnerPackDetails?.let { PaymentStatusMapper.toPackSummary(it)?.tenureType } ?: "",
                sharedViewModel.amount
            )

        }

        if (packs == null) {
            // Non-binge users go to the plan list. Binge users start the managed-app journey with
            // tag MYPLAN#CHANGE and the activity's AppsFlyer source, or an empty source when the
            // host is not a BaseActivity. Nothing else on the screen is bound in this case.
            if (!sessionStore.isBingeUser()) {
                NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.toSubscriptionPlans())
            } else {
                sourceTag = "MYPLAN#CHANGE"
                managedAppViewModel.fetchAccessInfo(sourceTag, "", (activity as? BaseActivity<*, *>)?.getSourceForAppsFlyer() ?: "", referralSource = null)
            }
            return
        } else {
            // applyPlanVerbiage changes the pack in place and returns it. applyRedirect may
            // schedule a delayed renew click, which fires well after buyButton's listener is set
            // later in this method.
            packs = applyPlanVerbiage(packs)
            applyRedirect(packs)
            // The same visibility rule is applied again, together with a click listener, in the
            // cancel-plan block below.
            packs.planCTADetails?.cancellationOptions.let {
                if (it?.cancelPlanOption == true && !viewModel.isPaymentEnabled()) {
                    binding.titleText.visible()
                } else {
                    binding.titleText.gone()
                }
            }
        }
        // Hands the adjusted pack to the data-binding layout before the manual bindings that
        // follow.
        binding.setPelteRel(packs)
        val binding1 = binding.pelteRelLayout
        binding.ratingText.visible()
        binding1.containerLayout.visible()
        // For packs that need no app selection, the inner recycler lists icons of apps whose
        // isComplementary() is exactly false. Apps returning null appear neither here nor in
        // bindComplementaryIcons, which keeps only exactly true. With an empty selected list, the
        // adapter is left unchanged.
        if (!packs.appSelectionRequired) {
            if (packs.getSelectedComponentAppList.orEmpty().isNotEmpty()) {
                val sourceList = packs.getSelectedComponentAppList
                val filteredList = ArrayList<PelteRel.PartnerList>()
                for (item in sourceList) {
                    if (item.isComplementary() == false) {
                        filteredList.add(item)
                    }
                }
                binding1.episodesRecycler.adapter = ComplimentaryAppsAdapter(
                    filteredList.map { it.iconUrl.orEmpty() },
                    sessionStore.baId ?: ""
                )
            }
        }
        // A binge user starts the app-replacement journey with tag TICKTICK#APPREPLACE and source
        // CHANGE-PLAN.
        binding1.primaryButton.setOnClickListener {
            if (!sessionStore.isBingeUser()) {
                NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.toSubscriptionPlans())
            } else {
                sourceTag = "TICKTICK#APPREPLACE"
                subscriptionAnalytics.trackAppReplacementCtaClick()
                managedAppViewModel.fetchAccessInfo(sourceTag, "", "CHANGE-PLAN", referralSource = null)
            }
        }
        binding1.watchButton.setOnDebouncedClickListener {
            if (!sessionStore.isBingeUser()) {
                NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.toSubscriptionPlans())
            } else {
                // Example: with appSelectionRequired true, the tag is DRAWER#ZEROAPPSELECTION, the
                // view-all event is tracked and the source sent is MYPLAN. Otherwise the tag is
                // TICKTICK#APPDISCONTINUE and the source is CHANGE-PLAN.
                sourceTag = if (packs.appSelectionRequired) "DRAWER#ZEROAPPSELECTION" else "TICKTICK#APPDISCONTINUE"
                if (packs.appSelectionRequired) {
                    subscriptionAnalytics.trackMyPlanViewAll(
                        "MYPLAN",
                        packs.productName.toString(),
                        packs.amountValue.toString(),
                        PaymentStatusMapper.toPackSummary(packs).tenureType.toString()
                    )
                } else {
                    subscriptionAnalytics.trackMyPlanRenewChangeTenure()
                }
                managedAppViewModel.fetchAccessInfo(sourceTag, "", if (packs.appSelectionRequired) "MYPLAN" else "CHANGE-PLAN", referralSource = null)
            }
        }
        when {
            // ispEnabled null counts as not enabled. webPaymentFlow may have been forced true by
            // applyPlanVerbiage.
            packs.webPaymentFlow && packs.ispEnabled != true -> {
                binding.durationText.visible()
            }
            else -> {
                binding.durationText.gone()
            }
        }
        bindCheckOtherOptions(packs)
        binding1.shareButton.setOnClickListener {
            // A recharge-eligible user for whom isBalanceRequested() is true is stopped with a
            // generic error before any tracking.
            val isRechargeSurpriseAndEligible = viewModel.isEligibleForRecharge()

            if (isRechargeSurpriseAndEligible && viewModel.isBalanceRequested()) {
                showError(ErrorModel())
                return@setOnClickListener
            }

            // Inactive packs track the cancel-plan entry and, for binge users only, open the
            // managed-app journey; non-binge users get just the event. Active packs go to the
            // default cancellation destination.
            if (viewModel.pelteRel?.isInactive == true) {
                viewModel.subscriptionAnalytics.trackMyPlanCancelPlanEntry(
                    PartnerPackLoader.pelteRel?.productName ?: "",
                    if (PartnerPackLoader.pelteRel?.isInactive == true) {
                        "0"
                    } else {
                        // The day count uses PartnerPackLoader.pelteRel, not viewModel.pelteRel.
                        // It is 0 when that pack is inactive; otherwise it is the days between its
                        // expiration date and today, both in dd/MM/yyyy, with a missing expiration
                        // date passed as an empty string.
                        val billEndDate =
                            PartnerPackLoader.pelteRel?.expirationDate
                                ?: ""
                        DateUtils.daysBetween(
                            billEndDate,
                            DateUtils.currentDate("dd/MM/yyyy"),
                            "dd/MM/yyyy"
                        )
                    },
                    viewModel.pelteRel?.let { PaymentStatusMapper.toPackSummary(it)?.tenureType } ?: ""
                )

                // if packs are inactive open managed Apps
                if (sessionStore.isBingeUser()) {
                    sourceTag = "MYPLAN#CHANGE"

                    managedAppViewModel.fetchAccessInfo(sourceTag, "", "CHANGE-PLAN", referralSource = null)
                }
            } else {
                NavigationHelper.navigate(
                    findNavController(),
                    CancellationNavigation.getDefaultAction()
                )
            }
        }
        binding1.buyButton.setOnClickListener {

            // The checks run in a fixed order. The recharge guard returns before tracking, while
            // the migrated guard returns only after the renew click is tracked and shows
            // migratedVerbiage as the error.
            if (viewModel.isEligibleForRecharge() && viewModel.isBalanceRequested()) {
                showError(ErrorModel())
                return@setOnClickListener
            }
            viewModel.subscriptionAnalytics.trackRenewPlanClick(
                PartnerPackLoader.pelteRel?.productName ?: "",
                if (packs.isInactive) "NO" else "YES",
                if (PartnerPackLoader.pelteRel?.isInactive == true) {
                    "0"
                } else {
                    val billEndDate =
                        PartnerPackLoader.pelteRel?.expirationDate
                            ?: ""
                    DateUtils.daysBetween(
                        billEndDate,
                        DateUtils.currentDate("dd/MM/yyyy"),
                        "dd/MM/yyyy"
                    )
                },
                PaymentStatusMapper.toPackSummary(packs).tenureType ?: ""
            )
            if (packs.migrated == true) {
                showError(
                    ErrorModel(
                        message = packs.migratedVerbiage
                    )
                )
                return@setOnClickListener
            }
            // The tenure marked currentTenure supplies tenureId and price. When none is marked or
            // the list is null, the product id is sent as tenureId and amountValue as the price.
            // Both branches add the same extras and start the purchase screen through the
            // activity, with the same request code, so the result goes to the activity.
            val selectedTenure = packs.tenure?.firstOrNull { it.currentTenure == true }
            val renewed = true
            if (selectedTenure != null) {
                activity?.let {
                    val intent = buildSubscriptionIntent(
                        requireContext(),
                        productId = packs.productId,
                        tenureId = selectedTenure.tenureId,
                        price = selectedTenure.offeredPriceValue,
                        migrated = packs.migrated,
                        migratedVerbiage = packs.migratedVerbiage ?: "",
                        offer = "",
                        source = (activity as? BaseActivity<*, *>)?.getSourceForAppsFlyer()
                    ).apply {
                        // isRenew is always true here and isFirstPaidPack always false. The tenure
                        // extras come from PaymentStatusMapper.toPackSummary(packs), not from the
                        // selected tenure.
                        putExtra("isRenew", renewed)
                        putExtra("packPrice", packs.amountValue)
                        putExtra("sourceForAppsFlyer", (this@MyPlanTikTikFragment.activity as? BaseActivity<*, *>)?.getSourceForAppsFlyer())
                        putExtra("packName", packs.productName)
                        putExtra("selectedTenurePackPrice", PaymentStatusMapper.toPackSummary(packs).packPrice)
                        putExtra("selectedTenureDurationInDaysWithDSuffix", PaymentStatusMapper.toPackSummary(packs).tenureDurationInDaysWithDSuffix)
                        putExtra("selectedTenureType", PaymentStatusMapper.toPackSummary(packs).tenureType)
                        putExtra("isFirstPaidPack", false)

                    }
                    it.startActivityForResult(intent, 1132)
                }
            } else {
                activity?.let {
                    val intent = buildSubscriptionIntent(
                        requireContext(),
                        productId = packs.productId,
                        tenureId = packs.productId,
                        price = packs.amountValue,
                        migrated = packs.migrated,
                        migratedVerbiage = packs.migratedVerbiage ?: "",
                        offer = "",
                        source = (activity as? BaseActivity<*, *>)?.getSourceForAppsFlyer()
                    ).apply {
                        putExtra("isRenew", renewed)
                        putExtra("packPrice", packs.amountValue)
                        putExtra("sourceForAppsFlyer", (this@MyPlanTikTikFragment.activity as? BaseActivity<*, *>)?.getSourceForAppsFlyer())
                        putExtra("packName", packs.productName)
                        putExtra("selectedTenurePackPrice", PaymentStatusMapper.toPackSummary(packs).packPrice)
                        putExtra("selectedTenureDurationInDaysWithDSuffix", PaymentStatusMapper.toPackSummary(packs).tenureDurationInDaysWithDSuffix)
                        putExtra("selectedTenureType", PaymentStatusMapper.toPackSummary(packs).tenureType)
                        putExtra("isFirstPaidPack", false)

                    }
                    it.startActivityForResult(intent, 1132)
                }
            }
        }
        // The upgrade card appears only for an active pack with changePlanOption while the payment
        // flag is off. Its background comes from the remote config and falls back to an empty URL.
        if (packs.planCTADetails?.changePlanOption == true && !packs.isInactive && !viewModel.isPaymentEnabled()) {
            GlideImageHelper.loadImageUnmodified(
                binding.upgradePrompt.iconView,
                sessionStore.config?.data?.config?.freemiumBackgroundPoster?.androidSubscriptionBackgroundPoster?.myPlanUpgradeBackground ?: ""
            )
            binding.upgradePrompt.cardView.visible()
            binding.upgradePrompt.primaryButton.setOnClickListener {
                if (viewModel.isEligibleForRecharge() && viewModel.isBalanceRequested()) {
                    showError(ErrorModel())
                    return@setOnClickListener
                }
                viewModel.subscriptionAnalytics.trackUpgradeClick(
                    packs.productName ?: "",
                    PaymentStatusMapper.toPackSummary(packs).tenureType ?: ""
                )
                if (!sessionStore.isBingeUser()) {
                    NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.toSubscriptionPlans())
                } else {
                    sourceTag = "MYPLAN#CHANGE"
                    managedAppViewModel.fetchAccessInfo(sourceTag, "", "UPGRADE-YOUR-PLAN", referralSource = null)
                }
            }
        } else {
            binding.upgradePrompt.cardView.gone()
        }

        // cancel plan
        packs.planCTADetails?.cancellationOptions.let {
            if (it?.cancelPlanOption == true && !viewModel.isPaymentEnabled()) {
                binding.titleText.visible()
                // Tapping tracks the cancel event with the same day-count rule as the other
                // buttons. It then finishes the host, but only when the host is a
                // FreemiumSubscriptionActivity.
                binding.titleText.setOnDebouncedClickListener {
                    subscriptionAnalytics.trackCancelPlan(
                        packs.productName ?: "",
                        if (PartnerPackLoader.pelteRel?.isInactive == true) {
                            "0"
                        } else {
                            val billEndDate =
                                PartnerPackLoader.pelteRel?.expirationDate
                                    ?: ""
                            DateUtils.daysBetween(
                                billEndDate,
                                DateUtils.currentDate("dd/MM/yyyy"),
                                "dd/MM/yyyy"
                            )
                        }
                    )
                    finishHostActivity()
                }
            } else {
                binding.titleText.gone()
            }
        }
        bindComplementaryIcons(packs)
        if (packs.primePackDetails != null) {
            bindPrimePack(packs)
        }
        // Fiber verbiage is rendered as HTML only when ispEnabled is exactly true.
        if (packs.ispEnabled == true) {
            BindingAdapters.helper.setHtmlText(binding.priceText, packs.fiberVerbiage)
            binding.priceText.visible()
        } else {
            binding.priceText.gone()
        }
        // The label and visibility of this revoke button are set in bindMyPlanVerbiages; here it
        // only gets its action and analytics.
        binding.pelteRelLayout.cancelButton.setOnClickListener {
            viewModel.revokeCancellation()
            viewModel.subscriptionAnalytics.revokeCancelPlan()
        }
    }

    /**
     * Rebuilds complementaryIcons from the pack's complementary apps and shows the first 4 (7 on
     * tablets) in the outer recycler, the one the view-more toggle updates. Example: 9
     * complementary apps on a phone show 4 collapsed and all 9 once expanded. With no selected
     * apps, it returns before touching the list or the container. With selected apps but none
     * complementary, the container is hidden and the list is left empty.
     */
    private fun bindComplementaryIcons(packs: PelteRel) {
        val items = packs.getSelectedComponentAppList.orEmpty()
        if (items.isEmpty()) return

        val complementaryApps = items.filter { it.isComplementary() == true }

        complementaryIcons.clear()
        complementaryIcons.addAll(
            complementaryApps.map { AppItem(it.iconUrl, it.partnerName) }
        )

        if (complementaryIcons.isNotEmpty()) {
            val limit = if (AppUtils.isTablet(requireContext())) 7 else 4
            binding.episodesRecycler.adapter = ComplimentaryAppsAdapter(
                emptyList(),
                sessionStore.baId ?: "",
                viewType = SubscriptionTier.COMPLIMENTARY_APPS,
                complimentaryApps = complementaryIcons.take(limit),
            )

            binding.episodesRecycler.visible()
            binding.containerLayout.visible()
        } else {
            binding.containerLayout.gone()
        }
    }

    /**
     * Handles a renew deep link. When the host intent's action extra equals RENEW, ignoring case,
     * and the pack allows renewal, loading is shown for 5000 ms and then buyButton is clicked in
     * code, so the same checks as a user tap run. If the view is destroyed during the wait,
     * finally still clears loading, and the click is skipped because the cancellation propagates.
     */
    private fun applyRedirect(packs: PelteRel) {
        // renew action
        if (activity?.intent?.getStringExtra("action")?.equals(
                "RENEW",
                ignoreCase = true
            ) == true
        ) {
            packs.planCTADetails?.let {
                if (it.renewPlanOption) {
                    viewModel.postLoading(true)
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            delay(5000)
                        } finally {
                            viewModel.postLoading(false)
                        }
                        binding.pelteRelLayout.buyButton.performClick()
                    }
                }
            }
        }
        // These extras are removed on every bind, whether or not the action matched. A renew deep
        // link therefore redirects at most once per intent, even when the dialog event rebinds the
        // screen.
        activity?.intent?.removeExtra("action")
        activity?.intent?.removeExtra("packName")
    }

    /**
     * Switches a view to wrap its content with an animated resize. The transition starts on the
     * parent before the layout params change, so the change is captured and animated. The parent
     * must be a ViewGroup, or the cast throws.
     */
    private fun animateWrapContent(view: View) {
        val parent = view.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent)
        val params = view.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }

    /**
     * Because of the safe cast, any other host activity is left open.
     */
    private fun finishHostActivity() {
        (activity as? FreemiumSubscriptionActivity)?.finish()
    }

    /**
     * Binds the complementary-apps header and the view-more toggle. The only caller passes the
     * fragment's own binding, while the listener reaches the recycler, container and scroll root
     * through the fragment property. With null data, the caption and logo are hidden and the
     * toggle is left as it was.
     */
    private fun bindComplementaryApps(
        binding: PelteRelBinding23,
        data: ComplementaryAppsVerbiages?
    ) {
        if (data != null) {
            // Header title
            binding.captionText.apply {
                text = data.complementaryTitle
                visible()
            }

            // Header image
            data.complimentaryHeaderImage?.let {
                GlideImageHelper.loadTransparentImage(
                    binding.logoImage,
                    it
                )
                binding.logoImage.visible()
            } ?: binding.logoImage.gone()

            applyViewMoreLabel(binding, data)

            // Checked expands: the adapter gets every complementary icon, the container grows to
            // wrap its content, and the scroll root smooth-scrolls to the button's bottom over
            // 1000 ms. Unchecked collapses back to the first 4 icons (7 on tablets). Only a
            // ComplimentaryAppsAdapter is updated.
            binding.toggleButton.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    applyViewLessLabel(binding, data)
                    (this@MyPlanTikTikFragment.binding.episodesRecycler.adapter as? ComplimentaryAppsAdapter)
                        ?.updateComplimentaryApps(complementaryIcons)

                    animateWrapContent(this@MyPlanTikTikFragment.binding.containerLayout)
                    (this@MyPlanTikTikFragment.binding.root as? NestedScrollView)
                        ?.smoothScrollTo(0, button.bottom, 1000)
                } else {
                    applyViewMoreLabel(binding, data)
                    val width = if (AppUtils.isTablet(requireContext())) 7 else 4
                    (this@MyPlanTikTikFragment.binding.episodesRecycler.adapter as? ComplimentaryAppsAdapter)
                        ?.updateComplimentaryApps(complementaryIcons.take(width))

                    animateWrapContent(this@MyPlanTikTikFragment.binding.containerLayout)
                }
            }

            // The toggle is shown only when both labels are non-empty.
            val hasToggleText = !data.viewMoreComplimentaryAppsCtaText.isNullOrEmpty() &&
                    !data.viewLessComplimentaryAppsCtaText.isNullOrEmpty()

            if (hasToggleText) {
                binding.toggleButton.visible()
            } else {
                binding.toggleButton.gone()
            }

        } else {
            binding.captionText.gone()
            binding.logoImage.gone()
        }
    }

    /**
     * Collapsed label: sets both text and textOff to the view-more text, with 4 dp icon padding
     * and a down arrow at the end. The padding is skipped when the fragment has no context.
     */
    private fun applyViewMoreLabel(
        binding: PelteRelBinding23,
        data: ComplementaryAppsVerbiages
    ) {
        binding.toggleButton.apply {
            text = data.viewMoreComplimentaryAppsCtaText
            textOff = data.viewMoreComplimentaryAppsCtaText
            this@MyPlanTikTikFragment.context?.let { compoundDrawablePadding = AppUtils.dpToPx(it, 4) }
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_arrow_down, 0
            )
        }
    }

    /**
     * Expanded label: sets only textOn, with 1 dp padding and an up arrow.
     */
    private fun applyViewLessLabel(
        binding: PelteRelBinding23,
        data: ComplementaryAppsVerbiages
    ) {
        binding.toggleButton.apply {
            textOn = data.viewLessComplimentaryAppsCtaText
            this@MyPlanTikTikFragment.context?.let { compoundDrawablePadding = AppUtils.dpToPx(it, 1) }
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_arrow_up, 0
            )
        }
    }

    /**
     * Shows the prime section through setShowPacks only when the prime pack is active or
     * suspended, and fills its image, texts and cancel action. The cancel button and divider are
     * only ever made visible here, never hidden.
     */
    private fun bindPrimePack(packs: PelteRel) {
        binding.includedLayout.setLifecycleOwner(viewLifecycleOwner)

        val isPrimeVisible = packs.primePackDetails?.isActive == true ||
                packs.primePackDetails?.isSuspended == true

        binding.setShowPacks(isPrimeVisible)

        if (!isPrimeVisible) return

        // The assertion holds because either check above being true requires primePackDetails to
        // be non-null.
        val primePack = packs.primePackDetails!!

        // ---- Image ----
        if (!primePack.squareImageUrl.isNullOrBlank()) {
            GlideImageHelper.loadTransparentImage(
                binding.includedLayout.posterImage,
                AppUtils.buildImageUrl(sessionStore.baId, primePack.squareImageUrl ?: "")
            )
        } else {
            GlideImageHelper.loadImageResource(binding.includedLayout.posterImage, R.drawable.placeholder_image)
        }

        // ---- Texts ----
        binding.includedLayout.apply {
            genreText.text = primePack.title
            subtitleText.text = primePack.expiryDateToDisplay
            titleText.text = String.format(
                getString(R.string.template_pack_price),
                primePack.formattedPrice.toString()
            )
            // Example: a renewalCycle of month renders as /month beside the templated price.
            ratingText.text = "/" + primePack.renewalCycle
            durationText.visible()
        }

        // ---- Cancel Prime Action ----
        if ((primePack.isActive || primePack.isSuspended)
            && primePack.platform.equals("mobile", ignoreCase = true)
            && !primePack.primeCancellationRaised
            && !viewModel.isPaymentEnabled()
        ) {
            // Cancel is offered only for active or suspended prime packs on the mobile platform,
            // with no cancellation raised yet and the payment flag off. Tapping it opens the
            // cancellation confirmation with true.
            binding.includedLayout.divider.visible()
            binding.includedLayout.playButton.visible()

            binding.includedLayout.playButton.setOnClickListener {
                NavigationHelper.navigate(
                    findNavController(),
                    CancellationNavigation.cancellationConfirmation(true)
                )
            }
        }
    }

    /**
     * Fills the verbiage-driven parts: partner logos, the change-request banner, the revoke
     * button, the upgrade prompt, the complementary-apps header and the zero-app placeholders. It
     * then reveals rootLayout and flushes pending bindings.
     */
    private fun bindMyPlanVerbiages(data: PackVerbiageData) {
        bindPartnerLogos(data)
        // The banner is the message, a space and the request date, with missing parts as empty
        // strings. With both missing, it is a single space, which counts as blank below.
        val bannerText =
            data.myPlanVerbiages?.partnerChangeRequestMessage.orEmpty() +
                    " " + data.myPlanVerbiages?.partnerChangeRequestDate.orEmpty()

        val spannable = SpannableString(bannerText)

        if (data.myPlanVerbiages?.partnerChangeFDORaised == true) {
            // FDO raised
            val color = context?.let { ColorLoader.getColor(it, R.color.md_red) }
            // When partnerChangeFDORaised is true, only the date part is coloured red, or black
            // without a context. Example: a 10-character message and a 6-character date give a
            // 17-character banner, with start 11 and end 17. indexOf takes the first match, so a
            // date that also occurs inside the message colours that earlier occurrence.
            val start = bannerText.indexOf(data.myPlanVerbiages?.partnerChangeRequestDate.orEmpty())
            val end = start + (data.myPlanVerbiages?.partnerChangeRequestDate?.length ?: 0)

            spannable.setSpan(
                ForegroundColorSpan(color ?: Color.BLACK),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // bind data
        val binding1 = binding
        when {
            data.myPlanVerbiages?.enableRevokeSubscription == true -> {
                binding1.pelteRelLayout.cancelButton.text = data.myPlanVerbiages?.revokeSubscriptionCTA
                binding1.pelteRelLayout.cancelButton.visible()
            }
            else -> {
                binding1.pelteRelLayout.cancelButton.gone()
            }
        }
        if (spannable.isNotBlank()) {
            binding1.pelteRelLayout.priceText.text = spannable

            // When an FDO has been raised, the text is still set but priceText stays
            // hidden. helpText receives the same spannable regardless.
            val isEligibleToShow =
                data.myPlanVerbiages?.partnerChangeFDORaised == false ||
                        data.myPlanVerbiages?.partnerChangeFDORaised == null

            binding1.pelteRelLayout.priceText.setVisible(isEligibleToShow)
        } else {
            binding1.pelteRelLayout.priceText.gone()
        }
        binding1.pelteRelLayout.setPackVerbiageData(data)

        binding1.pelteRelLayout.helpText.text = spannable

        binding1.upgradePrompt.setUpgradePrompt(
            data.upgradePromptVerbaiges
        )

        // The upgrade prompt's partner list falls back to an empty list.
        binding1.upgradePrompt.recyclerView.adapter =
            ComplimentaryAppsAdapter(
                list = data.upgradePromptVerbaiges?.partnerList ?: ArrayList(),
                imageBaseUrl = sessionStore.baId ?: ""
            )

        bindComplementaryApps(binding1, data.complementaryAppsVerbiages)

        // For packs that need app selection and have a blank-box image, the inner recycler shows
        // numberOfApps copies of that image at size 90. Example: numberOfApps of 3 shows three
        // boxes, and a missing or non-numeric value shows none. bindPlanState fills this recycler
        // only when app selection is not required, so neither overwrites the other.
        if (viewModel.pelteRel?.appSelectionRequired == true &&
            !viewModel.pelteRel?.zeroAppBlankBoxImage.isNullOrBlank()
        ) {
            binding1.pelteRelLayout.episodesRecycler.adapter =
                ComplimentaryAppsAdapter(
                    list = List(
                        data.myPlanVerbiages?.numberOfApps?.toIntOrNull() ?: 0
                    ) { viewModel.pelteRel?.zeroAppBlankBoxImage.toString() },
                    imageBaseUrl = sessionStore.baId ?: "", imageSize = 90
                )
        }
        binding1.rootLayout.visible()
        binding1.executePendingBindings()
    }

    /**
     * Decides the inner shareButton; web-payment packs hide it outright. Otherwise renewPlanOption
     * shows it and any active pack hides it, so it ends visible only for an inactive pack with the
     * renew option. An inactive pack without that option keeps its previous visibility.
     */
    private fun bindCheckOtherOptions(packs: PelteRel) {
        if (packs.webPaymentFlow) {
            binding.pelteRelLayout.shareButton.gone()
            return
        }

        if (packs.planCTADetails?.renewPlanOption == true) {
            binding.pelteRelLayout.shareButton.visible()
        }
        if (!packs.isInactive) {
            binding.pelteRelLayout.shareButton.gone()
        }
    }

    /**
     * Both images are built from the baId base and the myPlanVerbiages paths and loaded through
     * GlideImageHelper.
     */
    private fun bindPartnerLogos(data: PackVerbiageData) {
        val binding1 = binding.pelteRelLayout

        GlideImageHelper.loadTransparentImage(
            binding1.bannerImage,
            AppUtils.buildImageUrl(sessionStore.baId, data.myPlanVerbiages?.partnerChangeImage.toString())
        )

        GlideImageHelper.loadTransparentImage(
            binding1.logoImage,
            AppUtils.buildImageUrl(sessionStore.baId, data.myPlanVerbiages?.deviceIcon.toString())
        )
    }

    /**
     * Changes the given pack and returns the same instance. With the payment flag on,
     * webPaymentFlow is forced true and never reset here, which hides the share button and can
     * show durationText. verbiageMyPlan becomes the current verbiages' subText, or null when none
     * are loaded.
     */
    private fun applyPlanVerbiage(packs: PelteRel): PelteRel {
        if (viewModel.isPaymentEnabled()) {
            packs.webPaymentFlow = true
        }

        packs.verbiageMyPlan = viewModel.getMyPlanVerbiages()?.subText
        return packs
    }

    /**
     * Action sheet selections are ignored.
     */
    override fun onActionSelected(action: ActionSheet.Action) {}
}
