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
import com.torlalin.binge.data.networking.models.response.PelteRel
import com.torlalin.binge.data.networking.models.response.PopupResponse
import com.torlalin.binge.ui.features.subscription_freemium.FreemiumSubscriptionActivity
import app.home.apps.ComplimentaryAppsAdapter
import app.home.apps.PartnerAppsAdapter
import analytics.subscription.SubscriptionAnalytics
import app.subscription.AppItem
import app.subscription.SubscriptionTier
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import androidx.core.content.ContextCompat as ColorLoader
import common.DeepLinkAction
import app.account2.GlideImageHelper
import app.databinding.PelteRelBinding23
import app.ui.util.gone
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.setVisible
import extensions.visible
import managedapp.ManagedAppOptions
import navargs.PartnerPacksBindingBase
import util.ActionSheet
import app.util.AppConfig
import app.util.AppUtils
import app.util.BindingAdapters
import app.util.AppUtils as DateUtils
import app.util.NavigationHelper
import app.util.PartnerPackLoader
import app.util.PaymentStatusMapper
import app.util.logError
import app.util.logWarning
import app.binge.viewmodel.SubscriptionViewModel
import app.binge.viewmodel.TickTickViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyPlanTikTikFragment :
    BaseFragment<PelteRelBinding23, SubscriptionViewModel>(),
    ActionSheet.Listener {

    /**
     * True means the plan-state analytics event has not been sent yet. bindPlanState clears it on
     * the first bind, so later refreshes of this fragment instance do not send the event again.
     */
    private var analyticsSent: Boolean = true
    private lateinit var managedAppViewModel: TickTickViewModel
    private val complementaryIcons = mutableListOf<AppItem>()

    private val sharedViewModel: PartnerPacksBindingBase by navArgs()

    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    private var sourceTag: String = ""

    override fun getLayoutId(): Int {
        return R.layout.partner_packs_m
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun observeViewModels() {
        viewModel.purchaseLiveData.observe(viewLifecycleOwner) {
            // A null payload is ignored. Otherwise the subscription is refreshed and the revoke
            // result dialog opens with no cancel button.
            val revokeResult = it.data ?: return@observe
            viewModel.fetchCurrentSubscription()
            val revokeSubscriptionVerbiages = revokeResult.data
            val popupResponse = PopupResponse(
                iconUrl = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.icon,
                headerText = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.header,
                descriptionText = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.message,
                okText = revokeSubscriptionVerbiages?.revokeSubscriptionVerbiages?.exploreCTA,
                cancelText = null
            )
            NavigationHelper.navigate(
                findNavController(),
                CancellationNavigation.cancellationRevokeDialog(popupResponse)
            )
        }

        viewModel.verbiagesLiveData.observe(viewLifecycleOwner) { result ->
            val response = result.data ?: return@observe
            val data = response.data
            if (data != null) {
                bindMyPlanVerbiages(data)
            } else {
                logError("NullNode", "Pack Verbiages Empty")
            }
        }
        // The plan is rebound only when the trigger carries true. A false or null value leaves the
        // screen as it is.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            if (it.data == true) {
                bindPlanState()
            }
        }
        viewModel.returnToNativeLiveData.observe(viewLifecycleOwner) { result ->
            val bundle = result.data ?: return@observe
            val dontWantToCancel = bundle.getBoolean("dontWantToCancel")
            val cancelSuccess = bundle.getBoolean("cancelSuccess")
            logWarning("goBackToNative", "dontWantToCancel: $dontWantToCancel")
            logWarning("goBackToNative", "cancelSuccess = $cancelSuccess")
            if (dontWantToCancel) {
                // The verbiage callback is switched to Main before navigating. cancelSuccess is
                // read only when the user did not choose to keep the plan.
                viewModel.fetchPackVerbiages { verbiage ->
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            NavigationHelper.navigate(
                                findNavController(),
                                CancellationNavigation.revokeSubscriptionDialog(
                                    verbiage.data?.revokeSubscriptionVerbiages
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
        // Each launchManagedApp call sets sourceTag first, so the navigation here carries the tag
        // of whichever button started the request. A response without href falls through to a
        // generic error.
        managedAppViewModel.accessInfoLiveData.observe(viewLifecycleOwner) { result ->
            val response = result.data ?: return@observe
            response.data?.href?.let { href ->
                val eventSource =
                    if (viewModel.pelteRel?.appSelectionRequired == true) "MYPLAN" else "CHANGE-PLAN"
                NavigationHelper.navigate(
                    findNavController(),
                    CancellationNavigation.managedApp(
                        source = sourceTag,
                        accessToken = response.data?.accessToken ?: "",
                        entryPoint = eventSource,
                        subscriptionUrl = href,
                        showHeader = false,
                        isRenewal = false,
                        fromDeepLink = false
                    )
                )
                return@observe
            }
            showError(ErrorModel())
        }
    }

    override fun initViews() {
        // Scoped to the activity, like viewModel, so both outlive this fragment's view. This
        // lateinit must be assigned before observeViewModels reads accessInfoLiveData.
        val activityScopedViewModel = requireActivity()
        managedAppViewModel =
            ViewModelProvider(activityScopedViewModel, viewModelFactory)[TickTickViewModel::class.java]
        binding.closeButton.setOnClickListener {
            NavigationHelper.navigateUp(findNavController(), activity as AppCompatActivity)
        }
        viewModel.checkManagedAppEligibility(useLocalConfig = false) { isSuccess, isNodEnabled ->
            if (isNodEnabled) {
                viewModel.setPaymentFlag(true)
            }
        }
        viewModel.fetchCurrentSubscription()
    }

    private fun bindPlanState() {
        // Verbiages arrive asynchronously through verbiagesLiveData, so the binding below runs
        // with whatever myPlanVerbiages is already cached.
        viewModel.fetchPackVerbiages()
        var packs = viewModel.pelteRel
        // Only flexi and free-trial packs are handled on this screen
        if (packs != null && !packs.flexiPlan && !packs.freeTrial) {
            CancellationNavigation.currentSubscription("MY-ACCOUNT")
            return
        }

        if (analyticsSent) {
            analyticsSent = false
            val partnerPackDetails = packs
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

        // A null pack binds nothing on this screen. Non-binge users are sent to the freemium
        // default destination. Binge users open the managed app with the MYPLAN#CHANGE tag.
        if (packs == null) {
            if (!prefs.isBingeUser()) {
                NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.defaultDirections())
            } else {
                sourceTag = "MYPLAN#CHANGE"
                managedAppViewModel.launchManagedApp(
                    sourceTag,
                    "",
                    (activity as? BaseActivity)?.getSourceForAppsFlyer() ?: "",
                    options = ManagedAppOptions.defaults()
                )
            }
            return
        } else {
            // applyPlanVerbiage changes packs in place and returns the same instance. It must run
            // before the webPaymentFlow reads further down: the tvMsg switch and
            // bindCheckOtherOptions.
            packs = applyPlanVerbiage(packs)
            applyRedirect(packs)
            packs.planCTADetails?.cancellationOptions.let {
                if (it?.cancelPlanOption == true && !viewModel.isPaymentEnabled) {
                    binding.btnCancelSubscription.visible()
                } else {
                    binding.btnCancelSubscription.gone()
                }
            }
        }
        binding.pelteRel = packs
        val binding1 = binding.ic
        binding.tvSubLandingTitle.visible()
        binding1.clRoot.visible()
        // The main list holds only apps with isComplementary == false, so null flags are excluded
        // too. Complementary apps go to bindComplementaryIcons. When app selection is required,
        // bindMyPlanVerbiages fills this recycler with placeholders instead.
        if (!packs.appSelectionRequired) {
            if (packs.getSelectedComponentAppList.isNotEmpty()) {
                val sourceList = packs.getSelectedComponentAppList
                val filteredList = ArrayList<PelteRel.PartnerList>()
                for (item in sourceList) {
                    if (item.isComplementary == false) {
                        filteredList.add(item)
                    }
                }
                binding1.episodesRecycler.adapter = PartnerAppsAdapter(
                    filteredList,
                    0,
                    configId = prefs.baId
                )
            }
        }
        binding1.watchButton.setOnClickListener {
            if (!prefs.isBingeUser()) {
                NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.defaultDirections())
            } else {
                sourceTag = "TICKTICK#APPREPLACE"
                subscriptionAnalytics.trackAppReplacementCtaClick()
                managedAppViewModel.launchManagedApp(
                    sourceTag,
                    "",
                    "CHANGE-PLAN",
                    options = ManagedAppOptions.defaults()
                )
            }
        }
        binding1.btnChooseApp.setOnDebouncedClickListener {
            if (!prefs.isBingeUser()) {
                NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.defaultDirections())
            } else {
                // The tag and the entry point both follow appSelectionRequired:
                // DRAWER#ZEROAPPSELECTION with MYPLAN, or TICKTICK#APPDISCONTINUE with
                // CHANGE-PLAN.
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
                managedAppViewModel.launchManagedApp(
                    sourceTag,
                    "",
                    if (packs.appSelectionRequired) "MYPLAN" else "CHANGE-PLAN",
                    options = ManagedAppOptions.defaults()
                )
            }
        }
        when {
            // The web-payment message is shown unless ISP is enabled. A null ispEnabled counts as
            // not enabled.
            packs.webPaymentFlow && packs.ispEnabled != true -> {
                binding.tvMsg.visible()
            }
            else -> {
                binding.tvMsg.gone()
            }
        }
        bindCheckOtherOptions(packs)
        binding1.btnCheckOtherOptions.setOnClickListener {
            val isRechargeSurpriseAndEligible = viewModel.isEligibleForRecharge()

            // When recharge is eligible and a balance request is pending, a message is shown and
            // the click does nothing else.
            if (isRechargeSurpriseAndEligible && viewModel.isBalanceRequested()) {
                showMessage("")
                return@setOnClickListener
            }

            // Only an inactive pack opens the managed app, and only for binge users. Non-binge
            // users get just the analytics event. Active packs go to the default cancellation
            // action.
            if (viewModel.pelteRel?.isInactive == true) {
                viewModel.subscriptionAnalytics.trackMyPlanCancelPlanEntry(
                    PartnerPackLoader.pelteRel?.productName ?: "",
                    if (PartnerPackLoader.pelteRel?.isInactive == true) {
                        "0"
                    } else {
                        // Days left is "0" for an inactive pack. Otherwise it is the day count
                        // from the expiration date to today, both in dd/MM/yyyy.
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
                if (prefs.isBingeUser()) {
                    sourceTag = "MYPLAN#CHANGE"

                    managedAppViewModel.launchManagedApp(
                        sourceTag, "",
                        "CHANGE-PLAN",
                        options = ManagedAppOptions.defaults()
                    )
                }
            } else {
                NavigationHelper.navigate(
                    findNavController(),
                    CancellationNavigation.defaultAction()
                )
            }
        }
        binding1.buyButton.setOnClickListener {

            if (viewModel.isRenewRechargeEligible() && viewModel.isBalanceRequested()) {
                showMessage("")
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
            // Migrated packs show migratedVerbiage and never reach payment. The renew-click event
            // has already been tracked by this point.
            if (packs.migrated == true) {
                showError(
                    ErrorModel(
                        message = packs.migratedVerbiage
                    )
                )
                return@setOnClickListener
            }
            // The tenure marked currentTenure is preferred. If no tenure is marked, productId
            // doubles as tenureId and amountValue as the offered price.
            val selectedTenure = packs.tenure?.firstOrNull { it.currentTenure == true }
            val renewed = true
            if (selectedTenure != null) {
                activity?.let {
                    val intent = AppUtils.createPaymentIntent(
                        requireContext(),
                        productId = packs.productId,
                        tenureId = selectedTenure.tenureId,
                        offeredPrice = selectedTenure.offeredPriceValue,
                        isMigrationPack = packs.migrated,
                        migrationText = packs.migratedVerbiage ?: "",
                        promoCode = "",
                        sourceForAppsFlyer = (activity as? BaseActivity)?.getSourceForAppsFlyer()
                    ).apply {
                        putExtra("isRenew", renewed)
                        putExtra("packPrice", packs.amountValue)
                        putExtra("sourceForAppsFlyer", (this@MyPlanTikTikFragment.activity as? BaseActivity)?.getSourceForAppsFlyer())
                        putExtra("packName", packs.productName)
                        putExtra("selectedTenurePackPrice", PaymentStatusMapper.toPackSummary(packs).packPrice)
                        putExtra("selectedTenureDurationInDaysWithDSuffix", PaymentStatusMapper.toPackSummary(packs).tenureDuration)
                        putExtra("selectedTenureType", PaymentStatusMapper.toPackSummary(packs).tenureType)
                        putExtra("isFirstPaidPack", false)

                    }
                    // The request is started on the activity, so the result for code 1132 reaches
                    // the host activity's onActivityResult, not this fragment.
                    it.startActivityForResult(intent, 1132)
                }
            } else {
                activity?.let {
                    val intent = AppUtils.createPaymentIntent(
                        requireContext(),
                        productId = packs.productId,
                        tenureId = packs.productId,
                        offeredPrice = packs.amountValue,
                        isMigrationPack = packs.migrated,
                        migrationText = packs.migratedVerbiage ?: "",
                        promoCode = "",
                        sourceForAppsFlyer = (activity as? BaseActivity)?.getSourceForAppsFlyer()
                    ).apply {
                        putExtra("isRenew", renewed)
                        putExtra("packPrice", packs.amountValue)
                        putExtra("sourceForAppsFlyer", (this@MyPlanTikTikFragment.activity as? BaseActivity)?.getSourceForAppsFlyer())
                        putExtra("packName", packs.productName)
                        putExtra("selectedTenurePackPrice", PaymentStatusMapper.toPackSummary(packs).packPrice)
                        putExtra("selectedTenureDurationInDaysWithDSuffix", PaymentStatusMapper.toPackSummary(packs).tenureDuration)
                        putExtra("selectedTenureType", PaymentStatusMapper.toPackSummary(packs).tenureType)
                        putExtra("isFirstPaidPack", false)

                    }
                    it.startActivityForResult(intent, 1132)
                }
            }
        }
        // The upgrade prompt appears only when plan change is offered, the pack is active and
        // payment is not enabled. In every other case the card is hidden.
        if (packs.planCTADetails?.changePlanOption == true && !packs.isInactive && !viewModel.isPaymentEnabled) {
            GlideImageHelper.loadImageUnmodified(
                binding.upgradePrompt.upgradePromptBgIv,
                prefs.config?.data?.config?.freemiumBackgroundPoster?.androidSubscriptionBackgroundPoster?.myPlanUpgradeBackground ?: ""
            )
            binding.upgradePrompt.cvUpgradePromptRoot.visible()
            binding.upgradePrompt.button.setOnClickListener {
                if (viewModel.isEligibleForRecharge() && viewModel.isBalanceRequested()) {
                    showMessage("")
                    return@setOnClickListener
                }
                viewModel.subscriptionAnalytics.trackUpgradeClick(
                    packs.productName ?: "",
                    PaymentStatusMapper.toPackSummary(packs).tenureType ?: ""
                )
                if (!prefs.isBingeUser()) {
                    NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.defaultDirections())
                } else {
                    sourceTag = "MYPLAN#CHANGE"
                    managedAppViewModel.launchManagedApp(
                        sourceTag,
                        "",
                        "UPGRADE-YOUR-PLAN",
                        options = ManagedAppOptions.defaults()
                    )
                }
            }
        } else {
            binding.upgradePrompt.cvUpgradePromptRoot.gone()
        }

        // cancel plan
        packs.planCTADetails?.cancellationOptions.let {
            if (it?.cancelPlanOption == true && !viewModel.isPaymentEnabled) {
                binding.btnCancelSubscription.visible()
                binding.btnCancelSubscription.setOnDebouncedClickListener {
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
                    // The cancel click ends the flow only when the host is
                    // FreemiumSubscriptionActivity. Under any other host it does nothing after
                    // tracking.
                    finishHostActivity()
                }
            } else {
                binding.btnCancelSubscription.gone()
            }
        }
        bindComplementaryIcons(packs)
        if (packs.primePackDetails != null) {
            bindPrimePack(packs)
        }
        if (packs.ispEnabled == true) {
            BindingAdapters.setHtmlText(binding.tvFiberVerbiage, packs.fiberVerbiage)
            binding.tvFiberVerbiage.visible()
        } else {
            binding.tvFiberVerbiage.gone()
        }
        binding.ic.btnRevokeCancellation.setOnClickListener {
            viewModel.revokeCancellation()
            viewModel.subscriptionAnalytics.revokeCancelPlan()
        }
    }

    private fun bindComplementaryIcons(packs: PelteRel) {
        val items = packs.getSelectedComponentAppList
        // An empty app list returns before the icon list or any card visibility is touched.
        if (items.isEmpty()) return

        val complementaryApps = items.filter { it.isComplementary == true }

        complementaryIcons.clear()
        complementaryIcons.addAll(
            complementaryApps.map { AppItem(it.squareImageUrl, it.categoryName) }
        )

        if (complementaryIcons.isNotEmpty()) {
            // The collapsed view shows 7 icons on tablets and 4 otherwise; for example, 10 apps on
            // a phone show 4 until expanded. The unchecked branch of the toggle must use the same
            // limit.
            val limit = if (AppUtils.isTablet(requireContext())) 7 else 4
            binding.complimentaryAppsIconRv.adapter = ComplimentaryAppsAdapter(
                emptyList(),
                prefs.baId ?: "",
                accountTier = SubscriptionTier.COMPLIMENTARY_APPS,
                iconItems = complementaryIcons.take(limit),
            )

            binding.complimentaryAppsIconRv.visible()
            binding.complimentaryAppsCard.visible()
        } else {
            binding.complimentaryAppsCard.gone()
        }
    }

    private fun applyRedirect(packs: PelteRel) {
        // renew action
        if (activity?.intent?.getStringExtra("action")?.equals(
                DeepLinkAction.Type.ACTION_RENEW.action,
                ignoreCase = true
            ) == true
        ) {
            packs.planCTADetails?.let {
                if (it.renewPlanOption) {
                    viewModel.setLoadingVisibility(true)
                    // On a renew deep link the loader stays up for 5000 ms and then the buy button
                    // is clicked programmatically. The click runs the same checks, analytics and
                    // payment intent as a user tap.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.setLoadingVisibility(false)
                        binding.ic.buyButton.performClick()
                    }, 5000)
                }
            }
        }
        // These extras are removed on every bind, whether or not the action matched. A renew deep
        // link therefore redirects at most once per intent, even when refreshTrigger rebinds the
        // screen.
        activity?.intent?.removeExtra("action")
        activity?.intent?.removeExtra("packName")
    }

    /**
     * The parent must be a ViewGroup, or the cast throws. The transition has to begin before the
     * layout params change so that the height change animates.
     */
    private fun animateWrapContent(view: View) {
        val parent = view.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent)
        val params = view.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }

    private fun finishHostActivity() {
        (activity as? FreemiumSubscriptionActivity)?.finishFlow()
    }

    private fun bindComplementaryApps(
        binding: PelteRelBinding23,
        data: ComplementaryAppsVerbiages?
    ) {
        if (data != null) {
            // Header title
            binding.complimentaryAppsHeaderTitle.apply {
                text = data.complementaryTitle
                visible()
            }

            // Header image
            data.complimentaryHeaderImage?.let {
                GlideImageHelper.loadTransparentImage(
                    binding.complimentaryAppsHeaderIcon,
                    it
                )
                binding.complimentaryAppsHeaderIcon.visible()
            } ?: binding.complimentaryAppsHeaderIcon.gone()

            applyViewMoreLabel(binding, data)

            // Checked means expanded: every icon is shown and the scroll view moves to the
            // toggle's bottom over 1000 ms. Unchecked trims back to the collapsed limit.
            binding.complimentaryAppMoreTb.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    applyViewLessLabel(binding, data)
                    (this@MyPlanTikTikFragment.binding.complimentaryAppsIconRv.adapter as? ComplimentaryAppsAdapter)
                        ?.updateComplimentaryApps(complementaryIcons)

                    animateWrapContent(this@MyPlanTikTikFragment.binding.complimentaryAppsCard)
                    (this@MyPlanTikTikFragment.binding.root as? NestedScrollView)
                        ?.smoothScrollTo(0, button.bottom, 1000)
                } else {
                    applyViewMoreLabel(binding, data)
                    val width = if (AppUtils.isTablet(requireContext())) 7 else 4
                    (this@MyPlanTikTikFragment.binding.complimentaryAppsIconRv.adapter as? ComplimentaryAppsAdapter)
                        ?.updateComplimentaryApps(complementaryIcons.take(width))

                    animateWrapContent(this@MyPlanTikTikFragment.binding.complimentaryAppsCard)
                }
            }

            // The toggle is shown only when both the "more" and the "less" texts are non-empty.
            val hasToggleText = !data.viewMoreComplimentaryAppsCtaText.isNullOrEmpty() &&
                    !data.viewLessComplimentaryAppsCtaText.isNullOrEmpty()

            if (hasToggleText) {
                binding.complimentaryAppMoreTb.visible()
            } else {
                binding.complimentaryAppMoreTb.gone()
            }

        } else {
            binding.complimentaryAppsHeaderTitle.gone()
            binding.complimentaryAppsHeaderIcon.gone()
        }
    }

    private fun applyViewMoreLabel(
        binding: PelteRelBinding23,
        data: ComplementaryAppsVerbiages
    ) {
        binding.complimentaryAppMoreTb.apply {
            text = data.viewMoreComplimentaryAppsCtaText
            textOff = data.viewMoreComplimentaryAppsCtaText
            // The down arrow uses 4 dp of padding and the up arrow uses 1 dp.
            this@MyPlanTikTikFragment.context?.let { compoundDrawablePadding = AppUtils.dpToPx(it, 4) }
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_arrow_down, 0
            )
        }
    }

    private fun applyViewLessLabel(
        binding: PelteRelBinding23,
        data: ComplementaryAppsVerbiages
    ) {
        binding.complimentaryAppMoreTb.apply {
            textOn = data.viewLessComplimentaryAppsCtaText
            this@MyPlanTikTikFragment.context?.let { compoundDrawablePadding = AppUtils.dpToPx(it, 1) }
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_arrow_up, 0
            )
        }
    }

    private fun bindPrimePack(packs: PelteRel) {
        binding.includedLayout.setLifecycleOwner(viewLifecycleOwner)

        // The prime section shows for active or suspended packs. Either flag is true only when
        // primePackDetails is non-null, which the !! below relies on.
        val isPrimeVisible = packs.primePackDetails?.isActive == true ||
                packs.primePackDetails?.isSuspended == true

        binding.showPacks = isPrimeVisible

        if (!isPrimeVisible) return

        val primePack = packs.primePackDetails!!

        // ---- Image ----
        if (!primePack.imageUrl.isNullOrBlank()) {
            GlideImageHelper.loadTransparentImage(
                binding.includedLayout.packIcon,
                AppUtils.buildImageUrl(prefs.baId, primePack.squareImageUrl ?: "")
            )
        } else {
            AppUtils.loadPlaceholderIcon(
                binding.includedLayout.packIcon,
                AppConfig.placeholderDrawable(),
                prefs.mobileNumber,
                prefs.baId
            )
        }

        // ---- Texts ----
        binding.includedLayout.apply {
            genreText.text = primePack.title
            subtitleText.text = primePack.expiryDateToDisplay
            titleText.text = String.format(
                getString(R.string.template_pack_price),
                primePack.formattedPrice.toString()
            )
            // The renewal cycle gets a "/" prefix so it reads as a per-cycle suffix after the
            // price.
            ratingText.text = "/" + primePack.renewalCycle
            tvPackDisclaimer.visible()
        }

        // ---- Cancel Prime Action ----
        if ((primePack.isActive || primePack.isSuspended)
            && primePack.platform.equals("mobile", ignoreCase = true)
            && !primePack.primeCancellationRaised
            && !viewModel.isPaymentEnabled
        ) {
            binding.includedLayout.divider.visible()
            binding.includedLayout.btnCancelPrime.visible()

            binding.includedLayout.btnCancelPrime.setOnClickListener {
                NavigationHelper.navigate(
                    findNavController(),
                    CancellationNavigation.cancellationConfirmation(true)
                )
            }
        }
    }

    private fun bindMyPlanVerbiages(data: PackVerbiageData) {
        bindPartnerLogos(data)
        // The banner is the message, a space and the date. With both missing it is a single space,
        // which counts as blank, so the views below are hidden. For example, "A" and "B" give "A
        // B".
        val bannerText =
            data.myPlanVerbiages?.partnerChangeRequestMessage.orEmpty() +
                    " " + data.myPlanVerbiages?.partnerChangeRequestDate.orEmpty()

        val spannable = SpannableString(bannerText)

        if (data.myPlanVerbiages?.partnerChangeFDORaised == true) {
            // FDO raised
            val color = context?.let { ColorLoader.getColor(it, R.color.md_red) }
            // indexOf finds the first occurrence, so a date that also appears inside the message
            // colours the earlier copy. An empty date gives start 0 and end 0, which is a
            // zero-length span.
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
                binding1.ic.btnRevokeCancellation.text = data.myPlanVerbiages?.revokeSubscriptionCTA
                binding1.ic.btnRevokeCancellation.visible()
            }
            else -> {
                binding1.ic.btnRevokeCancellation.gone()
            }
        }
        if (spannable.isNotBlank()) {
            binding1.ic.tvAppReplaceInfo.text = spannable

            // When an FDO has been raised, the text is still set but tvAppReplaceInfo stays
            // hidden. helpText receives the same spannable regardless.
            val isEligibleToShow =
                data.myPlanVerbiages?.partnerChangeFDORaised == false ||
                        data.myPlanVerbiages?.partnerChangeFDORaised == null

            binding1.ic.tvAppReplaceInfo.setVisible(isEligibleToShow)
        } else {
            binding1.ic.tvAppReplaceInfo.gone()
        }
        binding1.ic.packVerbiageData = data

        binding1.ic.helpText.text = spannable

        binding1.upgradePrompt.setUpgradePrompt(
            data.upgradePromptVerbaiges
        )

        binding1.upgradePrompt.recycler.adapter =
            ComplimentaryAppsAdapter(
                list = data.upgradePromptVerbaiges?.partnerList ?: ArrayList(),
                configId = prefs.baId ?: ""
            )

        bindComplementaryApps(binding1, data.complementaryAppsVerbiages)

        // numberOfApps "3" gives three copies of the blank box image. A missing or non-numeric
        // count gives an empty list.
        if (viewModel.pelteRel?.appSelectionRequired == true ||
            !viewModel.pelteRel?.zeroAppBlankBoxImage.isNullOrBlank()
        ) {
            binding1.ic.episodesRecycler.adapter =
                ComplimentaryAppsAdapter(
                    list = List(
                        data.myPlanVerbiages?.numberOfApps?.toIntOrNull() ?: 0
                    ) { viewModel.pelteRel?.zeroAppBlankBoxImage.toString() },
                    configId = prefs.baId ?: "", width = 90
                )
        }
        binding1.clRoot.visible()
        binding1.executePendingBindings()
    }

    /**
     * The result depends on the pack. With webPaymentFlow the button is always hidden. An active
     * pack always hides it. An inactive pack shows it only when renewPlanOption is true; otherwise
     * the visibility it already had is kept.
     */
    private fun bindCheckOtherOptions(packs: PelteRel) {
        if (packs.webPaymentFlow) {
            binding.ic.btnCheckOtherOptions.gone()
            return
        }

        if (packs.planCTADetails?.renewPlanOption == true) {
            binding.ic.btnCheckOtherOptions.visible()
        }
        if (!packs.isInactive) {
            binding.ic.btnCheckOtherOptions.gone()
        }
    }

    private fun bindPartnerLogos(data: PackVerbiageData) {
        val binding1 = binding.ic

        GlideImageHelper.loadTransparentImage(
            binding1.ivUpcomingPartnerLogo,
            AppUtils.buildImageUrl(prefs.baId, data.myPlanVerbiages?.partnerChangeImage.toString())
        )

        GlideImageHelper.loadTransparentImage(
            binding1.ivDeviceImage,
            AppUtils.buildDeviceImageUrl(prefs.baId, data.myPlanVerbiages?.deviceIcon.toString())
        )
    }

    /**
     * The same instance is returned. Enabled payment forces webPaymentFlow to true but never
     * clears it.
     */
    private fun applyPlanVerbiage(packs: PelteRel): PelteRel {
        if (viewModel.isPaymentEnabled) {
            packs.webPaymentFlow = true
        }

        packs.verbiageMyPlan = viewModel.myPlanVerbiages?.subText
        return packs
    }

    override fun onActionSelected(action: ActionSheet.Action) {}
}
