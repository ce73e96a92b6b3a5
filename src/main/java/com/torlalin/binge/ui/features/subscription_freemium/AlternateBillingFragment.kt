/*
 * Runs the wallet-balance payment step of a subscription purchase and hands failures and results
 * back to the host activity. initViews asks the shared SubscriptionViewModel for add-pack data,
 * lays out the screen from its flags, and wires the buttons. The action button calls makePayment,
 * which pays from the balance when the cached wallet response shows enough funds, and otherwise
 * requests a recharge URL that handleRechargeResponse opens. A successful recharge arrives in
 * onActivityResult, which sets awaitingRechargeResult and refetches add-pack data. The next
 * wallet-balance event then either retries the payment or shows an insufficient-balance dialog.
 * Payment success and errors are forwarded to PaymentJourneyActivity.showPaymentMessage.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.PayByDTHBalanceRequest
import com.torlalin.binge.data.networking.models.response.AddPackResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.RechargeResponse
import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.recharge.RechargeActivity
import com.torlalin.binge.ui.features.recharge.RechargeLauncher
import app.home.apps.PaymentLogoAdapter
import analytics.subscription.SubscriptionAnalytics
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import listener.DialogActionListener
import app.databinding.BaseDetailBinding
import events.Resource
import app.ui.util.gone
import app.ui.util.isVisible
import app.ui.util.setOnDebouncedClickListener
import extensions.visible
import items.PaymentLogoItem
import app.analytics11.AnalyticsFactory.buildAnalyticsParams
import app.util.PaymentStatusMapper
import app.util.AppUtils as DateUtils
import app.util.DeviceInfo
import util.buildNavigationIntent
import app.util.getLogTag
import util.isTablet
import app.util.logError
import util.navigateUp
import app.binge.viewmodel.SubscriptionViewModel
import java.util.Locale

/**
 * Because getViewModelStoreOwner returns the activity, the view model and its LiveData are the
 * host activity's instance, so add-pack and wallet-balance state are shared with other screens of
 * that activity.
 */
class AlternateBillingFragment : BaseFragment<BaseDetailBinding, SubscriptionViewModel>() {

    private val logTag = getLogTag()

    /**
     * Every tracking method calls through this field, so it must be assigned before any of them
     * run, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionAnalytics: SubscriptionAnalytics

    /**
     * Holds the raw balance string from the wallet response's balance query DTO and is written
     * only in updateWalletBalanceUi.
     */
    private var walletBalance: String? = null
    private var walletPaymentVerbiage: String? = null
    /**
     * Becomes true only after a recharge reports success and is cleared by the next wallet-balance
     * event that carries a true or false low-balance flag. That event uses it to choose between
     * auto-paying, showing the insufficient dialog, or only tracking a page load.
     */
    private var awaitingRechargeResult = false

    override fun getLayoutId() = R.layout.fragment_alternate_billing

    /**
     * Enabled from construction, so it takes every back press while registered, including presses
     * from the close button via onBackPressed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only an explicit false flag relaunches navigation. A null flag, from a different
            // host activity or an unset value, skips the relaunch and just finishes.
            val paymentFlag = (activity as? PaymentJourneyActivity)?.paymentFlag
            if (paymentFlag == false) {
                val isBingeUser = viewModel.isBingeUserActive()
                // Starts the navigation intent with the back stack cleared, so the user does not
                // return to this payment screen; active binge users get the "DRAWER#CYOP" entry
                // point.
                startActivity(
                    buildNavigationIntent(
                        requireContext(),
                        clearBackStack = true,
                        entryPoint = if (isBingeUser) "DRAWER#CYOP" else null,
                        cartId = activity?.intent?.getStringExtra("cartId"),
                        source = "PAYMENT-BACK"
                    ).apply {
                        // Tags the intent with this class's simple name,
                        // "AlternateBillingFragment".
                        putExtra("screenName", this@AlternateBillingFragment::class.java.simpleName)
                    }
                )
            }
            // Runs on both paths, so back always ends the hosting activity.
            activity?.finish()
        }
    }

    /**
     * Each handler consumes its event through getContentIfNotHandled, so a value replayed to a new
     * observer is not acted on twice. Only successEvent is bound to the view lifecycle; the others
     * are bound to the fragment.
     */
    override fun observeViewModel() {
        viewModel.successEvent.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.selectedSubscription.observe(this, ::handleRechargeResponse)
        viewModel.rechargeError.observe(this, ::handleError)
        viewModel.walletBalanceLiveData.observe(this, ::handleWalletBalance)
        viewModel.payByDthSuccessLiveData.observe(this, ::handlePaymentSuccess)
    }

    /**
     * The callback is registered against viewLifecycleOwner, so it is removed when the view is
     * destroyed and added again for each new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity?.onBackPressedDispatcher)?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Example flows: awaiting=true with low=false pays automatically; awaiting=true with low=true
     * shows the insufficient dialog. Any other case, including a null flag, keeps the awaiting
     * value and only records the page-load analytics.
     */
    private fun handleWalletBalance(event: Resource<WalletBalanceResponse>) {
        event.getContentIfNotHandled()?.let {
            updateWalletBalanceUi(it)
            (activity as? PaymentJourneyActivity)?.hideLoader()
            // makePayment(false) skips the DTH-click analytics because the user did not tap. It
            // reads this same wallet response through peekContent, which still returns content
            // already handled here.
            if (awaitingRechargeResult && it.data?.hasLowBalanceForThisTxn == false) {
                awaitingRechargeResult = false
                makePayment(false)
                return
            }
            if (awaitingRechargeResult && it.data?.hasLowBalanceForThisTxn == true) {
                val verbiages = viewModel.getRechargeVerbiages()
                val insufficientVerbiage = verbiages.rechargeInsufficient
                awaitingRechargeResult = false
                // The loader is cleared before the dialog; the dialog's primary action then hides
                // the activity loader and the divider.
                viewModel.postLoading(false)
                showDialog(
                    DialogModel(
                        false,
                        R.drawable.ic_low_balance,
                        insufficientVerbiage?.title,
                        insufficientVerbiage?.primaryButtonText,
                        null,
                        insufficientVerbiage?.subTitle
                    ),
                    HideViewDialogListener(this)
                )
                return
            }
            // Reached only when no retry or dialog branch returned.
            trackWalletPaymentPageLoaded(it)
        }
    }

    /**
     * Any consumed success event, whatever its body, shows the success message on a
     * PaymentJourneyActivity host and does nothing on other hosts.
     */
    private fun handlePaymentSuccess(event: Resource<BaseResponse>) {
        event.getContentIfNotHandled()?.let {
            (activity as? PaymentJourneyActivity)?.showPaymentMessage(true)
        }
    }

    /**
     * A null error message becomes an empty string, so the host always gets a non-null text.
     */
    private fun handleError(event: Resource<ErrorModel>) {
        event.getContentIfNotHandled()?.let { error ->
            (activity as? PaymentJourneyActivity)?.showPaymentMessage(true, error.message.orEmpty())
        }
    }

    /**
     * Navigates up only while attached; the AppCompatActivity cast assumes that host type.
     */
    private fun handleNavigation(event: Resource<Unit>) {
        event.getContentIfNotHandled()?.let {
            activity?.let { navigateUp(findNavController(), it as AppCompatActivity) }
        }
    }

    /**
     * Null data does nothing. A null or blank URL shows a failure dialog whose OK finishes the
     * activity, and any other URL is parsed and launched as the recharge deep link.
     */
    private fun handleRechargeResponse(event: Resource<RechargeResponse>) {
        event.getContentIfNotHandled()?.let { response ->
            response.data?.let { data ->
                if (data.rechargeUrl.isNullOrBlank()) {
                    showDialog(
                        DialogModel(
                            false,
                            R.drawable.ic_failure,
                            "Something Went Wrong",
                            getString(R.string.ok),
                            null,
                            getString(R.string.no_positive_message)
                        ),
                        FinishActivityDialogListener(this)
                    )
                    return@let
                }

                // A parse or launch exception is only logged, so no dialog appears and any loader
                // state stays as it was.
                try {
                    val deeplinkUri = Uri.parse(data.rechargeUrl)
                    RechargeLauncher.launch(this, deeplinkUri)
                } catch (e: Exception) {
                    logError(logTag, e.message)
                }
            }
        }
    }

    /**
     * Only RechargeActivity's request code is handled and resultCode is ignored. Success is
     * decided solely by the "rechargeStatus" extra equal to 1, and a missing extra defaults to 0,
     * which counts as failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RechargeActivity.requestCode) {
            viewModel.postLoading(true)
            // The divider stays shown while the result is processed; both dialog listeners hide it
            // again.
            binding.divider.visible()
            if (data != null && 1 == data.getIntExtra("rechargeStatus", 0)) {
                // Set before the refetch so the wallet-balance event that follows goes to the
                // retry or dialog branch instead of plain tracking.
                awaitingRechargeResult = true
                // Reads the activity intent, unlike initViews, which reads fragment arguments;
                // selectedTenureID wins and packID is the fallback.
                viewModel.fetchAddPack(
                    activity?.intent?.getStringExtra("proratedAmount"),
                    activity?.intent?.getStringExtra("selectedTenureID")
                        ?: activity?.intent?.getStringExtra("packID")
                )
            } else {
                // Failed or cancelled recharge: the loader is cleared and the rechargeFailed
                // verbiage (held in the value named android) fills the dialog.
                viewModel.postLoading(false)
                val android = viewModel.getRechargeVerbiages()
                showDialog(
                    DialogModel(
                        false,
                        R.drawable.ic_failure,
                        android.rechargeFailed?.title,
                        android.rechargeFailed?.primaryButtonText,
                        null,
                        android.rechargeFailed?.subTitle
                    ),
                    object : DialogActionListener {
                        // Only the primary action restores the screen; dismissing leaves the
                        // divider visible.
                        override fun onPrimaryAction() {
                            hideLoader()
                            binding.divider.gone()
                        }

                        override fun onSecondaryAction() {}
                        override fun onDismiss() {}
                    }
                )
            }
        }
    }

    /**
     * Transitions must be set before super.onCreate. Enter and exit use the forward X axis, return
     * and reenter the reverse axis, each lasting 500 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val container = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            duration = 500L
        }
        val containerReverse = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            duration = 500L
        }
        enterTransition = container
        returnTransition = containerReverse
        reenterTransition = containerReverse
        exitTransition = container
        super.onCreate(savedInstanceState)
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    /**
     * A user type equal to "Non DTH User", compared case-insensitively, gets an error state and no
     * buttons are wired. Otherwise fetchAddPack is requested and the view model's current add-pack
     * data is read right away to decide the layout.
     */
    override fun initViews() {
        binding.viewModel = viewModel
        if (!sessionStore.userType.equals("Non DTH User", true)) {
            viewModel.fetchAddPack(
                arguments?.getString("proratedAmount"),
                arguments?.getString("selectedTenureID") ?: arguments?.getString("packID")
            )
            val isUserActiveOnDth = viewModel.isUserActiveOnDth()
            val addPackResponse = viewModel.getAddPackData()
            val otherPaymentOptions = addPackResponse?.otherPaymentOptionsVerbiagesDTO
            // Null flags count as false. shouldDisplayWallet is true only when
            // walletPaymentEnabled is explicitly false; true or null makes it false.
            val isOPR = otherPaymentOptions?.otherPaymentMethodAllowed == true
            val isDTHOnlyFlow = addPackResponse?.dthPaymentOnly == true
            val shouldDisplayWallet = addPackResponse?.walletPaymentEnabled == false
            with(binding) {
                // The "-" placeholders remain until updateWalletBalanceUi fills the title,
                // subtitle and footer.
                setTitle("-")
                setFooterText("-")
                setSubtitle("-")
                // Branch order matters: the DTH-only flag wins over the others, and that branch
                // shows only the footer with the secondary button hidden. The second branch shows
                // the full layout plus either the secondary button (other payments allowed) or the
                // info view. The last branch hides the footer and details and shows one of those
                // two views with zero margins.
                when {
                    isDTHOnlyFlow -> {
                        footerLayout.visible()
                        spacer.gone()
                        subtitleView.gone()
                        detailsHolder.gone()
                        secondaryButton.gone()
                        infoView.gone()
                    }
                    shouldDisplayWallet.not() -> {
                        footerLayout.visible()
                        spacer.visible()
                        subtitleView.visible()
                        detailsHolder.visible()
                        if (isOPR) {
                            secondaryButton.visible()
                        } else {
                            infoView.visible()
                        }
                    }
                    else -> {
                        footerLayout.gone()
                        spacer.gone()
                        subtitleView.gone()
                        detailsHolder.gone()
                        if (isOPR) {
                            secondaryButton.apply {
                                // Assumes the parent supplies MarginLayoutParams; margins are
                                // zeroed because the views above it are gone.
                                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    setMargins(0, 0, 0, 0)
                                }
                                visible()
                            }
                        } else {
                            infoView.apply {
                                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    setMargins(0, 0, 0, 0)
                                }
                                visible()
                            }
                        }
                    }
                }
                // Logos are built only when the secondary button ended up visible. For example,
                // three logo URLs give four items, the last being a text item with
                // andMoreVerbiage, or an empty text when that is null.
                if (secondaryButton.isVisible) {
                    viewModel?.getAddPackData()?.otherPaymentOptionsVerbiagesDTO?.paymentLogos?.let { logos ->

                        // Create RecyclerView Data
                        val paymentLogos = logos.map { PaymentLogoItem(url = it) }.toMutableList()
                        paymentLogos.add(
                            PaymentLogoItem(
                                title = viewModel?.getAddPackData()?.otherPaymentOptionsVerbiagesDTO?.andMoreVerbiage.orEmpty()
                            )
                        )

                        // Setup RecyclerView
                        listView.layoutManager =
                            FlexboxLayoutManager(activity).apply {
                                // Items flow left to right in rows and wrap, packed at the start.
                                flexDirection = FlexDirection.ROW
                                justifyContent = JustifyContent.FLEX_START
                            }

                        listView.adapter =
                            PaymentLogoAdapter(
                                paymentLogos = paymentLogos,
                                appLanguage = sessionStore.languageCode ?: ""
                            )
                    }
                }
            }
            // Runs once layout is done, calling initHyperServices(false) on known host types.
            hideActivityLoader()
            // The 3000 ms debounce ignores repeated taps. isUserActiveOnDth was captured when the
            // views were set up, so later state changes do not alter the route: DTH-active users
            // open the host's other-payments screen, and others post the payment payload.
            binding.secondaryButton.setOnDebouncedClickListener(3000L) {
                (activity as? BaseActivity<*, *>)?.setPaymentInProgress(false)
                trackWalletPaymentPage()
                if (isUserActiveOnDth) {
                    (activity as? PaymentJourneyActivity)?.showOtherPayments()
                } else {
                    viewModel.postPaymentPayload()
                }
            }
            // Passing true records the DTH-click or recharge-click analytics that the automatic
            // retry skips.
            binding.actionButton.setOnDebouncedClickListener(3000L) {
                makePayment(true)
            }
            binding.closeButton.setOnClickListener {
                activity?.onBackPressed()
            }
        } else {
            showError(ErrorModel())
        }
    }

    /**
     * Hosts other than the three listed types get no call.
     */
    private fun hideActivityLoader() {
        activity?.run {
            when (this) {
                is PaymentJourneyActivity -> initHyperServices(false)
                is LandingActivity -> initHyperServices(false)
                is FreemiumSubscriptionActivity -> initHyperServices(false)
            }
        }
    }

    /**
     * The footer amount comes from sessionStore's add-pack response. "499" becomes "499" and
     * "499.5" becomes "499.50", while a null or unparseable amount gives an empty footer.
     */
    private fun updateWalletBalanceUi(response: WalletBalanceResponse) {
        sessionStore.addPackResponse?.data?.let { addPackData ->
            val amount = addPackData.amount?.toDoubleOrNull()
            val formattedValue = amount?.let { value ->
                if (value % 1.0 == 0.0) {
                    value.toInt().toString()
                } else {
                    String.format(Locale.US, "%.2f", value).trimEnd('.')
                }
            }.orEmpty()
            binding.setFooterText(formattedValue)
        }
        val data = response.data
        // A response without data leaves the placeholders and the action button visibility
        // unchanged.
        if (data != null) {
            walletPaymentVerbiage = response.data?.walletPaymentVerbiage

            response.data?.balanceQueryRespDTO?.let { dtoBalance ->
                walletBalance = dtoBalance.balance
                // With the DTO present but its balance null, the title becomes "0"; without the
                // DTO the title keeps "-".
                binding.setTitle(dtoBalance.balance ?: "0")
                binding.setSubtitle(walletPaymentVerbiage.orEmpty())
            }
            binding.setSubtitle(walletPaymentVerbiage)
            // The low-balance flag drives the binding's selected state.
            binding.setSelected(data.hasLowBalanceForThisTxn)
            binding.actionButton.visible()
        }
    }

    /**
     * Pays from the balance only when the cached wallet response holds hasLowBalanceForThisTxn ==
     * false; a missing response, missing data, or a true or null flag takes the recharge path.
     * isWalletConfigFetched controls only whether click analytics are sent.
     */
    private fun makePayment(isWalletConfigFetched: Boolean) {
        val addPackData = viewModel.getAddPackData()
        val walletBalanceResource = viewModel.walletBalanceLiveData.value
        val walletBalanceData = walletBalanceResource?.peekContent()
        val isWalletBalanceValid =
            walletBalanceResource != null && walletBalanceData != null &&
                walletBalanceData.data?.hasLowBalanceForThisTxn == false

        if (isWalletBalanceValid) {
            (activity as? BaseActivity<*, *>)?.setPaymentInProgress(true)
            if (isWalletConfigFetched) {
                trackPaymentPageForData(addPackData)
            }
            viewModel.postLoading(true)
            viewModel.payByDthBalance(
                PayByDTHBalanceRequest(
                    customerId = viewModel.getCustomerId(),
                    amount = addPackData?.amount.toString(),
                    productName = addPackData?.productName.orEmpty(),
                    productId = addPackData?.productId.orEmpty(),
                    transactionId = sessionStore.transactionRef,
                    paymentTransactionId = addPackData?.paymentTransactionId,
                    cartCheckoutId = activity?.intent?.getStringExtra("cartId"),
                    paymentFlag = (activity as? PaymentJourneyActivity)?.paymentFlag,
                )
            )
        } else {
            if (isWalletConfigFetched) {
                trackPaymentPage()
            }
            // The recharge response comes back through selectedSubscription into
            // handleRechargeResponse, which opens the recharge URL.
            viewModel.recharge(
                (activity as? BaseActivity<*, *>)?.sessionToken,
                rechargeSource = "PLAN_ATTACHMENT",
                packId = addPackData?.productId
            )
        }
    }

    /**
     * Sends other-payment-clicked analytics only when addPackLiveData holds a value. Nullable
     * fields passed through toString arrive as the text "null", while orEmpty fields arrive empty.
     * Attribution values are read by key from appsFlyerHelper.
     */
    private fun trackWalletPaymentPage() {
        val appsFlyerHelper = appsFlyerHelper
        val sessionStore = sessionStore
        val params = buildAnalyticsParams(
            sessionStore, DeviceInfo.getAndroidId(requireContext()),
            requireContext().isTablet(),
            usePackDate = true
        )
        val addPackResponse = viewModel.addPackLiveData.value?.peekContent()
        addPackResponse?.let { response ->
            subscriptionAnalytics.trackOtherPaymentClicked(
                (activity as? BaseActivity<*, *>)?.sessionToken.toString(),
                response.data?.productName.toString(),
                response.data?.selectedTenurePackPrice.toString(),
                response.data?.modificationType,
                response.data?.subscriptionPackType.toString(),
                params.productName,
                params.subscriptionPackType,
                params.packAmount,
                params.packCategory,
                response.data?.selectedTenureType.toString(),
                PaymentStatusMapper.isNullString(response.data?.firstPaidPackSubscriptionDate),
                response.data?.paymentTransactionId.toString(),
                appsFlyerHelper.getAttribution("media_source"),
                appsFlyerHelper.getAttribution("af_channel"),
                appsFlyerHelper.getAttribution("campaign"),
                appsFlyerHelper.getAttribution("adset"),
                appsFlyerHelper.getAttribution("adgroup"),
                appsFlyerHelper.getAttribution("is_retargeting"),
                appsFlyerHelper.getAttribution("retargeting_conversion_type"),
                response.data?.modificationChangeType.toString(),
                response.data?.subscriptionChannel.toString(),
                response.data?.productId.toString(),
                response.data?.offerEligibility.orEmpty(),
                response.data?.offerCardShown.orEmpty(),
                response.data?.selectedPackType.toString(),
                response.data?.selectedPartnerList.orEmpty(),
                "WALLET-PAYMENT-PAGE"
            )
        }
    }

    /**
     * Sends the same fields as trackWalletPaymentPage plus two flags: whether this transaction has
     * low balance, and whether other payment methods are allowed, each false when null.
     */
    private fun trackWalletPaymentPageLoaded(walletResponse: WalletBalanceResponse) {
        val appsFlyerHelper = appsFlyerHelper
        val sessionStore = sessionStore
        val params = buildAnalyticsParams(
            sessionStore, DeviceInfo.getAndroidId(requireContext()),
            requireContext().isTablet(),
            usePackDate = true
        )
        val addPackResponse = viewModel.addPackLiveData.value?.peekContent()
        addPackResponse?.let { response ->
            subscriptionAnalytics.trackWalletPaymentPageLoaded(
                (activity as? BaseActivity<*, *>)?.sessionToken.toString(),
                response.data?.productName.toString(),
                response.data?.selectedTenurePackPrice.toString(),
                response.data?.modificationType,
                response.data?.subscriptionPackType.toString(),
                params.productName,
                params.subscriptionPackType,
                params.packAmount,
                params.packCategory,
                response.data?.selectedTenureType.toString(),
                PaymentStatusMapper.isNullString(response.data?.firstPaidPackSubscriptionDate),
                response.data?.paymentTransactionId.toString(),
                appsFlyerHelper.getAttribution("media_source"),
                appsFlyerHelper.getAttribution("af_channel"),
                appsFlyerHelper.getAttribution("campaign"),
                appsFlyerHelper.getAttribution("adset"),
                appsFlyerHelper.getAttribution("adgroup"),
                appsFlyerHelper.getAttribution("is_retargeting"),
                appsFlyerHelper.getAttribution("retargeting_conversion_type"),
                response.data?.modificationChangeType.toString(),
                response.data?.subscriptionChannel.toString(),
                response.data?.productId.toString(),
                response.data?.offerEligibility.orEmpty(),
                response.data?.offerCardShown.orEmpty(),
                response.data?.selectedPackType.toString(),
                response.data?.selectedPartnerList.orEmpty(),
                "WALLET-PAYMENT-PAGE",
                walletResponse.data?.hasLowBalanceForThisTxn == true,
                response.data?.otherPaymentOptionsVerbiagesDTO?.otherPaymentMethodAllowed == true
            )
        }
    }

    /**
     * Sends recharge-clicked analytics with the same field set and page label; makePayment calls
     * it only for a user tap that leads to a recharge.
     */
    private fun trackPaymentPage() {
        val appsFlyerHelper = appsFlyerHelper
        val sessionStore = sessionStore
        val params = buildAnalyticsParams(
            sessionStore, DeviceInfo.getAndroidId(requireContext()),
            requireContext().isTablet(),
            usePackDate = true
        )
        val addPackResponse = viewModel.addPackLiveData.value?.peekContent()
        addPackResponse?.let { response ->
            subscriptionAnalytics.trackRechargeClicked(
                (activity as? BaseActivity<*, *>)?.sessionToken.toString(),
                response.data?.productName.toString(),
                response.data?.selectedTenurePackPrice.toString(),
                response.data?.modificationType,
                response.data?.subscriptionPackType.toString(),
                params.productName,
                params.subscriptionPackType,
                params.packAmount,
                params.packCategory,
                response.data?.selectedTenureType.toString(),
                PaymentStatusMapper.isNullString(response.data?.firstPaidPackSubscriptionDate),
                response.data?.paymentTransactionId.toString(),
                appsFlyerHelper.getAttribution("media_source"),
                appsFlyerHelper.getAttribution("af_channel"),
                appsFlyerHelper.getAttribution("campaign"),
                appsFlyerHelper.getAttribution("adset"),
                appsFlyerHelper.getAttribution("adgroup"),
                appsFlyerHelper.getAttribution("is_retargeting"),
                appsFlyerHelper.getAttribution("retargeting_conversion_type"),
                response.data?.modificationChangeType.toString(),
                response.data?.subscriptionChannel.toString(),
                response.data?.productId.toString(),
                response.data?.offerEligibility.orEmpty(),
                response.data?.offerCardShown.orEmpty(),
                response.data?.selectedPackType.toString(),
                response.data?.selectedPartnerList.orEmpty(),
                "WALLET-PAYMENT-PAGE"
            )
        }
    }

    /**
     * Sends DTH-payment-clicked analytics using the data passed in rather than the live data, and
     * sends nothing when that data is null.
     */
    private fun trackPaymentPageForData(data: AddPackResponse.Data?) {
        if (data != null) {
            val appsFlyerHelper = appsFlyerHelper
            val params = buildAnalyticsParams(
                sessionStore, DeviceInfo.getAndroidId(requireContext()),
                requireContext().isTablet(),
                usePackDate = true
            )
            viewModel.addPackLiveData.value?.peekContent()
            val sessionToken = (activity as? BaseActivity<*, *>)?.sessionToken
            subscriptionAnalytics.trackDthPaymentClicked(
                sessionToken.toString(),
                data.productName.toString(),
                data.selectedTenurePackPrice.toString(),
                data.modificationType,
                data.subscriptionPackType.toString(),
                params.productName,
                params.subscriptionPackType,
                params.packAmount,
                params.packCategory,
                data.selectedTenureType.toString(),
                PaymentStatusMapper.isNullString(data.firstPaidPackSubscriptionDate),
                data.paymentTransactionId.toString(),
                appsFlyerHelper.getAttribution("media_source"),
                appsFlyerHelper.getAttribution("af_channel"),
                appsFlyerHelper.getAttribution("campaign"),
                appsFlyerHelper.getAttribution("adset"),
                appsFlyerHelper.getAttribution("adgroup"),
                appsFlyerHelper.getAttribution("is_retargeting"),
                appsFlyerHelper.getAttribution("retargeting_conversion_type"),
                data.modificationChangeType.toString(),
                data.subscriptionChannel.toString(),
                data.productId.toString(),
                data.offerEligibility.orEmpty(),
                data.offerCardShown.orEmpty(),
                data.selectedPackType.toString(),
                data.selectedPartnerList.orEmpty(),
                "WALLET-PAYMENT-PAGE"
            )
        }
    }

    /**
     * A nested class holding the fragment reference. Its primary action clears the loader and
     * divider so the user can retry; secondary and dismiss do nothing.
     */
    private class HideViewDialogListener(private val fragment: AlternateBillingFragment) : DialogActionListener {
        override fun onPrimaryAction() {
            fragment.hideLoader()
            fragment.binding.divider.gone()
        }

        override fun onSecondaryAction() {}
        override fun onDismiss() {}
    }

    /**
     * The primary action clears the loader and finishes the host activity, ending the payment flow
     * after a missing recharge URL.
     */
    private class FinishActivityDialogListener(private val fragment: AlternateBillingFragment) : DialogActionListener {
        override fun onPrimaryAction() {
            fragment.hideLoader()
            fragment.activity?.finish()
        }

        override fun onSecondaryAction() {}
        override fun onDismiss() {}
    }

    /**
     * The activity is the owner so the view model is shared; a detached fragment falls back to its
     * own store.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = activity ?: this

    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java
}
