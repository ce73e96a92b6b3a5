/*
 * Lets the user pick another subscription and switch the session to it. initViews starts the
 * subscriber fetch, and the observers in observeViewModel receive each result. A subscriber detail
 * becomes selectedSubscription and decides whether the CTA shows. The CTA runs switchAccount, and
 * switchAccountResult then stores tokens and calls createOrUpdateBingeUser. A true
 * createUserStatus saves the subscription, refreshes profile data, resubscribes PubNub and
 * navigates away. An alertError opens device list management with request code 1201, and a
 * RESULT_OK return runs the switch again.
 */
package com.torlalin.binge.ui.features.myaccount.profiles

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics11.AnalyticsSource
import app.analytics11.buildAnalyticsParams
import analytics.bridge.ProfileSyncRouter
import app.databinding.PlanSelectionBinding2
import dialog.DialogActionListener
import app.common.Resource
import app.injection2.ProfileViewModel
import app.ui.base.BaseFragment
import app.ui.util.gone
import app.ui.util.setOnDebouncedClickListener
import app.ui.util.setVisible
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.ToastUtils
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BAIdListResponse
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse
import com.torlalin.binge.pubnub.PubnubHelper
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.google.gson.Gson
import javax.inject.Inject

class SwitchAccountFragment :
    BaseFragment<PlanSelectionBinding2, ProfileViewModel>() {

    // ---------- Injected deps ----------
    @Inject
    lateinit var profileAnalytics: ProfileSyncRouter

    @Inject
    lateinit var pubnubHelper: PubnubHelper

    /**
     * Set only in handleSubscriberDetail. It is read by switchAccount, by the device list intent
     * and by handleSwitchResult, which uses !!, so a detail must arrive before createUserStatus
     * emits true.
     */
    private var selectedSubscription: LoginResponse.BingeSubscription? = null
    private var handler: Handler? = null

    // ---------- BaseFragment hooks ----------
    override fun getLayoutId(): Int = R.layout.fragment_switch_account
    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java
    override fun getLifecycleOwner(): ViewModelStoreOwner = this

    override fun initViews() {
        setupViews()
        // Tablet-only layout tweaks. The binding fields are nullable, so views missing from a
        // layout variant are skipped. The divider is made INVISIBLE, so it keeps its space.
        if (context?.let { AppUtils.isTablet(it) } == true) {
            showProgress(false)
            binding.divider?.visibility = View.INVISIBLE
            binding.subtitleText?.visibility = View.VISIBLE
        }
        // The fetch only starts here; its result comes back through getSubscriberDetailLiveData,
        // observed in observeViewModel.
        viewModel.fetchSubscriberDetails()
        binding.setPlanOptions(viewModel)
        binding.ctaButton.setOnClickListener { onNextClicked(it) }
    }

    override fun observeViewModel() {
        // Marks the current BA id as selected in the adapter before any list data arrives.
        viewModel.getSubscriberAdapter().setSelectedBaId(sessionStore.getCurrentBaId())
        // Every handler below unwraps its Resource with getContentIfNotHandled, so each event is
        // acted on once and a redelivered value yields null and is ignored.
        viewModel.getSubscriberIdListLiveData().observe(viewLifecycleOwner, ::handleSubscribersList)
        viewModel.alertError.observe(viewLifecycleOwner, ::navigateToDeviceList)
        viewModel.baIdListResult.observe(viewLifecycleOwner) { checkSubscriberList(it) }
        viewModel.getSubscriberDetailLiveData().observe(viewLifecycleOwner) {
            handleSubscriberDetail(it)
        }
        viewModel.createUserStatus.observe(viewLifecycleOwner) { handleSwitchResult(it) }
        viewModel.switchAccountResult.observe(viewLifecycleOwner) { handleSwitchTokens(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1201 is the request code used in startDeviceListManagementActivity, which hid the root;
        // the root is shown again whatever the result code.
        if (requestCode == 1201) {
            binding.root.visibility = View.VISIBLE
        }
        // Only RESULT_OK retries the switch, reusing the same selectedSubscription.
        if (requestCode == 1201 && resultCode == Activity.RESULT_OK) {
            switchAccount()
        }
    }

    override fun handleError(errorModel: ErrorModel) {
        // Code 200007 for a logged-in user shows a dialog whose confirm calls onRetry; any other
        // code, or a logged-out session, goes to the base handler.
        if (errorModel.code == 200007 && sessionStore.isLoggedIn()) {
            showDialog(
                DialogModel(
                    false,
                    null,
                    errorModel.message,
                    getString(R.string.ok_got_it),
                    null,
                    null,
                    null,
                    null
                ),
                object : DialogActionListener {
                    override fun onConfirm() = viewModel.onRetry()
                    override fun onCancel() = Unit
                    override fun onDismiss() = Unit
                },
            )
        } else super.handleError(errorModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(showDialogRunnable)
    }

    /* -----------------Events----------------- */
    private val showDialogRunnable = Runnable {
        showLoadingDialog()
    }

    // ---------- UI & Events ----------
    override fun setupViews() {
        binding.closeButton?.let {
            it.setOnDebouncedClickListener { view ->
                onBackClicked(view)
            }
        }
        // The header text comes from config when present; otherwise the layout's own text stays.
        sessionStore.getConfigResponse()?.data?.config?.switchAccount?.also {
            binding.cancelText?.text = it.pageHeader
        }
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onNextClicked(view: View) {
        switchAccount()
    }

    /**
     * Despite its name, this only calls ActivityNavigator.navigate with the host activity.
     */
    private fun showLoadingDialog() =
        ActivityNavigator.navigate(activity)

    // ---------- Observers ----------
    private fun navigateToDeviceList(it: Resource<*>) {
        (it.getContentIfNotHandled() as ErrorModel?)?.also {
            // Any non-null ErrorModel content sends the user to device list management.
            startDeviceListManagementActivity()
        }
    }

    private fun checkSubscriberList(it: Resource<*>) {
        (it.getContentIfNotHandled() as BAIdListResponse?)?.also {
            activity?.intent?.apply {
                // Refresh runs only when the launching intent has EXTRA_USER true and the BA id
                // list is non-empty; a null list counts as size 0.
                if (getBooleanExtra(Intent.EXTRA_USER, false)) {
                    if ((it.data?.listOfBaIds?.size
                            ?: 0) > 0
                    ) {
                        viewModel.triggerRefresh()
                    }
                }
            }
        }
    }

    private fun handleSubscriberDetail(it: Resource<*>) {
        (it.getContentIfNotHandled() as SubscriberIdListResponse.SubscriberDetail?)?.also { subscriber ->
            selectedSubscription = Gson().fromJson(Gson().toJson(subscriber), LoginResponse.BingeSubscription::class.java)
            // The match ignores case: current "BA1" against subscriber "ba1" hides the CTA, while
            // subscriber "BA2" shows it.
            binding.ctaButton.setVisible(
                !sessionStore.getCurrentBaId()
                    .equals(subscriber.baId, true)
            )
        }
    }

    private fun handleSwitchResult(it: Resource<*>) {
        (it.getContentIfNotHandled() as Boolean?)?.let { isSwitchSuccess ->
            if (isSwitchSuccess) {
                // Throws if no subscriber detail has set selectedSubscription yet.
                selectedSubscription!!.apply {
                    // baId here is the selected subscription's own. When it is blank, the BA id
                    // and profile id are filled in from the last switch response, read with
                    // peekContent rather than getContentIfNotHandled, before the subscription is saved.
                    if (baId.isNullOrBlank()) {
                        binding.ctaButton.gone()
                        if (selectedSubscription?.baId.isNullOrBlank()) {
                            // If no switch response is held, both the BA id and the profile id
                            // become null.
                            selectedSubscription?.baId =
                                (viewModel.switchAccountResult.value?.peekContent() as SwitchAccountResponse?)
                                    ?.data?.baId
                            selectedSubscription?.profileId =
                                (viewModel.switchAccountResult.value?.peekContent() as SwitchAccountResponse?)
                                    ?.data?.profileId
                        }
                    }
                    // The apply receiver is the selected subscription, so it is saved with
                    // sharedPrefs and userLocalStore.
                    ActivityNavigator.saveSubscription(
                        this,
                        viewModel.sharedPrefs,
                        userLocalStore
                    )
                    viewModel.apply {
                        fetchSubscriberProfile()
                        // The wallet balance is fetched for any user type other than "Non DTH
                        // User", compared without case; a null user type also fetches, because
                        // equals(null) is false.
                        if (!"Non DTH User".equals(this@SwitchAccountFragment.sessionStore.getUserType(), true)) {
                            fetchWalletBalance()
                        }
                        fetchCurrentSubscription()
                    }
                    (viewModel.switchAccountResult.value?.peekContent() as SwitchAccountResponse?)?.data?.mixpanelId?.also {
                        viewModel.sharedPrefs.saveMixpanelId(it)
                        profileAnalytics.trackCommonAnalytics(
                            it,
                            sessionStore.buildAnalyticsParams(
                                DeviceInfo.getAndroidId(requireContext()),
                                AppUtils.isTablet(requireContext()),
                            )
                        )
                    }
                    // Restores PubNub channels after switchAccount unsubscribed them. The failure
                    // branch does the same, so channels are resubscribed on either outcome.
                    pubnubHelper.subscribeChannels()
                    // An empty string is sent when the subscription has no BA id.
                    profileAnalytics.switchProfile(selectedSubscription?.baId ?: "")
                    ToastUtils.showCustomToast(
                        requireContext(),
                        getString(
                            R.string.profile_switched_successfully,
                            AppUtils.capitalizeFirst(selectedSubscription?.aliasName ?: "")
                        ),
                        true,
                        false
                    )
                    ActivityNavigator.navigate(activity)
                }
            } else {
                pubnubHelper.subscribeChannels()
            }
        }
    }

    /**
     * The new user and device tokens are stored before createOrUpdateBingeUser is called. Its
     * outcome arrives as createUserStatus and is handled by handleSwitchResult.
     */
    private fun handleSwitchTokens(it: Resource<*>) {
        (it.getContentIfNotHandled() as SwitchAccountResponse?)?.also { response ->
            sessionStore.apply {
                setUserToken(response.data?.userAuthenticateToken)
                setDeviceToken(response.data?.deviceAuthenticateToken)
            }
            // forceRefresh is true only on tablets.
            viewModel.createOrUpdateBingeUser(
                loginResponse = selectedSubscription,
                deviceId = DeviceInfo.getAndroidId(requireContext()),
                forceRefresh = AppUtils.isTablet(requireContext())
            )
        }
    }

    /**
     * The adapter list is updated only when both data and subscribersList are non-null.
     */
    private fun handleSubscribersList(it: Resource<*>) {
        (it.getContentIfNotHandled() as SubscriberIdListResponse?)?.also { response ->
            response.data?.subscribersList?.also(viewModel::updateSwitchAccountList)
        }
    }

    // ---------- Switch orchestration ----------
    private fun switchAccount() {
        // Channels are dropped before the switch request; handleSwitchResult subscribes again.
        unsubscribeExistingPubnubChannel()
        // Arguments, in order: the current BA id from shared prefs, the optional serial number,
        // the target BA id (or "" when null) and the subscriber id. Example: a non-null
        // subscription with baId "" sends its serial, while a null subscription sends null.
        viewModel.switchBAID(
            viewModel.sharedPrefs.getCurrentBaId(),
            // The device serial number is passed only when the subscription has no BA id
            if (selectedSubscription?.baId.isNullOrBlank() && (selectedSubscription != null)) selectedSubscription?.deviceSerialNumber else null,
            selectedSubscription?.baId ?: "",
            selectedSubscription?.subscriberId
        )
    }

    private fun startDeviceListManagementActivity() {
        // The root stays hidden until onActivityResult receives request code 1201.
        binding.root.gone()
        activity?.also {
            val intent = Intent(it, DeviceListManagementActivity::class.java)
            // The target BA id and DTH status go with the intent, so the device screen knows which
            // account the switch is aimed at.
            intent.putExtra(
                "tempBaid",
                this@SwitchAccountFragment.selectedSubscription?.baId
            )
            intent.putExtra("isDeviceReviewOnMaxLimitReached", true)
            intent.putExtra(
                "targetDTHStatus",
                this@SwitchAccountFragment.selectedSubscription?.dthStatus
            )
            intent.putExtra("Source", AnalyticsSource.getSource())
            // 1201 routes the result back to onActivityResult, which may rerun switchAccount.
            startActivityForResult(intent, 1201)
        }
    }

    // ---------- Utilities ----------
    private fun unsubscribeExistingPubnubChannel() {
        // Delegates to the helper; switchAccount calls this before every switch request.
        pubnubHelper.unsubscribeExistingPubnubChannel()
    }
}
