/*
 * Lets the user pick one subscriber account during login and submits it to create or update the
 * user through the OtpLoginViewModel shared with the enclosing fragments. Selections arrive
 * through subscriberDetailLiveData and are kept in selectedSubscriber; the button then builds a
 * NewBingeUserRequest from that selection. If errorLiveData reports an error, the fragment hides
 * its layout and opens DeviceListManagementActivity, and on return it repeats the same request or
 * marks loading as failed. Results from newBingeUserLiveData either move on to the parental PIN
 * screens or mark loading as successful.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.analytics13.LoginEventTracker
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity
import com.torlalin.binge.ui.features.dialog.DialogModel
import app.databinding.RecyclerBinding
import app.devices.DeviceAnalytics
import listeners.DialogActionListener
import app.login.OtpLoginViewModel
import resource.Resource
import app.analytics11.AnalyticsSource
import app.util.AppUtils
import app.util.BingeAccountStatus
import app.util.DeviceInfo
import app.util.NavigationHelper
import app.util.ToastUtils
import app.util.loadImage
import javax.inject.Inject

class SubscriberAccountListingFragment : BaseFragment<RecyclerBinding, OtpLoginViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginAnalytics: LoginEventTracker

    private var selectedSubscriber: SubscriberIdListResponse.SubscriberDetail? = null

    @Inject
    lateinit var navigationHost: DeviceAnalytics

    private var isDthWithoutBinge = false

    private var showBackButton = false

    override fun getViewModelClass(): Class<OtpLoginViewModel> = OtpLoginViewModel::class.java
    /**
     * The view model is scoped to the parent's parent fragment, so this fragment must sit two
     * fragment levels deep, or requireParentFragment throws IllegalStateException.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireParentFragment().requireParentFragment()

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_subscriber_account_listing
    }

    /**
     * Each handler reads its value through getContentIfNotHandled and does nothing when that
     * returns null.
     */
    override fun setupObservers() {
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::openDeviceLimitScreen)
        viewModel.newBingeUserLiveData.observe(viewLifecycleOwner, ::handleNewBingeUser)
        viewModel.subscriberDetailLiveData.observe(viewLifecycleOwner, ::handleSubscriberDetail)
    }

    fun shouldShowBackButton(): Boolean {
        return showBackButton
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback passed here has an empty body, so whatever BaseFragment routes to it is
        // absorbed without any action.
        registerCallback { doNothing() }
    }

    /**
     * A null selection only shows a toast and sends nothing. Otherwise it logs analytics, then
     * sends one of two request shapes depending on whether the selection has a baId. The view
     * parameter is not read.
     */
    private fun submitSelectedSubscriber(view: View) {
        if (selectedSubscriber == null) {
            ToastUtils.showToast(this@SubscriberAccountListingFragment.getContext(), "Select one Acme Subscriber Id")
        } else {
            // Calling toString on a null value gives the text "null", so a missing field is logged
            // as that word rather than left empty. For example, a null aliasName reaches
            // formatName as "null".
            loginAnalytics.onBingeLoginProceed(
                viewModel.loginSource,
                selectedSubscriber?.bingeSubscriberId.toString(),
                selectedSubscriber?.subscriptionProfileName.toString(),
                AppUtils.formatName(selectedSubscriber?.aliasName.toString()),
                selectedSubscriber?.statusType?.uppercase().toString(),
                selectedSubscriber?.subscriberId.toString(),
                viewModel.qrCodeLoginDetails?.data?.sourcePlatform,
                viewModel.qrCodeLoginDetails?.data?.loginMode
            )
            val guid = DeviceInfo.getAndroidId(requireContext())
            val userAgent = AppUtils.isTablet(requireContext())
            // The match ignores case, so "dth without binge" gives true, and a null dthStatus
            // gives false. The value is kept in a field because onActivityResult sends it again
            // after device management returns.
            isDthWithoutBinge = "DTH Without Binge".equals(selectedSubscriber?.dthStatus, ignoreCase = true)
            // With no baId, the request leaves out bingeSubscriberId, baId and deviceSerialNumber.
            // In both branches the transaction id is set from referenceId before the call.
            if(selectedSubscriber?.baId.isNullOrEmpty()) {
                viewModel.setTransactionId(selectedSubscriber?.referenceId)
                viewModel.createOrUpdateUser(
                    NewBingeUserRequest(
                        viewModel.userMobileNumber,
                        selectedSubscriber?.subscriberId,
                        isNewUser = true,
                        customer_type = viewModel.customerType,
                        dthStatus = selectedSubscriber?.dthStatus,
                        isPastBingeUser = selectedSubscriber?.isPastBingeUser,
                        partnerId = viewModel.partnerId,
                        clientId = viewModel.clientId,
                        redirectionUrl = viewModel.redirectionUrl,
                        dthWithoutBinge =isDthWithoutBinge,
                        loginMedium = viewModel.loginMedium
                    ), guid, userAgent
                )
            } else {
                viewModel.setTransactionId(selectedSubscriber?.referenceId)
                viewModel.createOrUpdateUser(
                    NewBingeUserRequest(
                        viewModel.userMobileNumber,
                        selectedSubscriber?.subscriberId,
                        selectedSubscriber?.bingeSubscriberId,
                        isNewUser = true,
                        baId = selectedSubscriber?.baId,
                        customer_type = viewModel.customerType,
                        dthStatus = selectedSubscriber?.dthStatus,
                        isPastBingeUser = selectedSubscriber?.isPastBingeUser,
                        partnerId = viewModel.partnerId,
                        clientId = viewModel.clientId,
                        redirectionUrl = viewModel.redirectionUrl,
                        dthWithoutBinge =isDthWithoutBinge,
                        loginMedium = viewModel.loginMedium,
                        deviceSerialNumber = selectedSubscriber?.deviceSerialNumber

                    ), guid, userAgent
                )
            }
        }
    }

    /**
     * Only request code 1201 is handled, the one openDeviceLimitScreen starts
     * DeviceListManagementActivity with. Any result code other than the ones listed is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1201) {
            when (resultCode) {
                // RESULT_OK and 47 both resend the request built from the stored selection, always
                // in the full form with baId and deviceSerialNumber, even when baId is null. It
                // reuses the isDthWithoutBinge value from the last submit.
                Activity.RESULT_OK, 47 -> {
                    val guid = DeviceInfo.getAndroidId(requireContext())
                    val userAgent = AppUtils.isTablet(requireContext())
                    viewModel.createOrUpdateUser(
                        NewBingeUserRequest(
                            viewModel.userMobileNumber,
                            selectedSubscriber?.subscriberId,
                            selectedSubscriber?.bingeSubscriberId,
                            isNewUser = true,
                            baId = selectedSubscriber?.baId,
                            customer_type = viewModel.customerType,
                            dthStatus = selectedSubscriber?.dthStatus,
                            isPastBingeUser = selectedSubscriber?.isPastBingeUser,
                            deviceSerialNumber = selectedSubscriber?.deviceSerialNumber,
                            partnerId = viewModel.partnerId,
                            clientId = viewModel.clientId,
                            redirectionUrl = viewModel.redirectionUrl,
                            dthWithoutBinge =isDthWithoutBinge,
                            loginMedium = viewModel.loginMedium
                        ), guid, userAgent
                    )
                }
                // A cancelled device screen sets the screen name for the device management page
                // and pushes a "failure" loading state, with no new request.
                Activity.RESULT_CANCELED -> {
                    viewModel.screenName = "LOGIN-MANAGEDEVICES-PAGE"
                    viewModel.getLoadingState().setValue(Resource("failure"))

                }
            }
        }
    }


    /**
     * The page visit is logged each time views are set up. The logo comes from the config's login
     * screen, and login_big_screen_logo is passed to loadImage alongside it.
     */
    override fun initViews() {
        viewModel.screenName = "LOGIN-BINGESELECT-PAGE"
        loginAnalytics.onLoginBingeIdPageVisit(viewModel.loginSource, viewModel.qrCodeLoginDetails?.data?.sourcePlatform, viewModel.qrCodeLoginDetails?.data?.loginMode)
        binding.header.iconImage.loadImage(
            viewModel.getConfigData()?.loginScreen?.logo,
            R.drawable.login_big_screen_logo
        )
        binding.setViewModel(viewModel)
        // When a parental PIN setup was requested, the title shows the continue_as_guest string in
        // place of the layout's default.
        if (viewModel.parentalPinSetupRequested)
            binding.header.titleText.text = getString(R.string.continue_as_guest)
        binding.button.setOnClickListener { submitSelectedSubscriber(it) }
    }

    private fun doNothing() {
        // Intentionally empty.
    }

    /**
     * Any non-null error content triggers this. The root view is hidden before the activity
     * starts, and its result comes back through onActivityResult with code 1201.
     */
    private fun openDeviceLimitScreen(it: Resource<*>) {
        if (it.getContentIfNotHandled() as ErrorModel? != null) {
            binding.root.visibility = View.GONE
            viewModel.screenName = "LOGIN-DEVICELIMITPOPUP"
            activity?.let { activity ->
                val intent = Intent(activity, DeviceListManagementActivity::class.java)
                // tempBaid is the stored selection's baId and may be null. fromQrCodeJourney is
                // true only when loginSource equals "LARGE-SCREEN-QR" exactly.
                intent.putExtra("tempBaid", selectedSubscriber?.baId)
                intent.putExtra("isDeviceReviewOnMaxLimitReached", true)
                intent.putExtra("fromQrCodeJourney", viewModel.loginSource == "LARGE-SCREEN-QR")
                intent.putExtra("KEY_SOURCE_PLATFORM", viewModel.qrCodeLoginDetails?.data?.sourcePlatform)
                intent.putExtra("KEY_LOGIN_MODE", viewModel.qrCodeLoginDetails?.data?.loginMode)
                intent.putExtra("Source", AnalyticsSource.getSource())
                startActivityForResult(intent, 1201)
            }
        }

    }

    /**
     * Navigation happens only when a parental PIN setup was requested. Then parentalPinExist equal
     * to true picks one direction, while false or null picks the other. Without that request, the
     * screen name is reset and loading is marked "success".
     */
    private fun handleNewBingeUser(it: Resource<*>) {
        it.getContentIfNotHandled()?.let {
            if(viewModel.parentalPinSetupRequested && (it as NewBingeUserResponse).bingeUserData?.parentalPinExist == true) {
                NavigationHelper.navigateSafely(
                    findNavController(),
                    LoginSheetNavigationActions.directionsWithParentalPin()
                )
            } else if(viewModel.parentalPinSetupRequested && (it as NewBingeUserResponse).bingeUserData?.parentalPinExist != true){
                NavigationHelper.navigateSafely(
                    findNavController(),
                    LoginSheetNavigationActions.directionsWithoutParentalPin()
                )
            } else {
                viewModel.screenName = "LOGIN-BINGESELECT-PAGE"
                viewModel.getLoadingState().setValue(Resource("success"))
            }

        }
    }

    /**
     * Every new selection replaces selectedSubscriber, even one that is then blocked, so the
     * button and onActivityResult both act on the latest selection.
     */
    private fun handleSubscriberDetail(it: Resource<*>) {
        it.getContentIfNotHandled()?.let {
            it as SubscriberIdListResponse.SubscriberDetail
            selectedSubscriber = it
            // The count uses peekContent, so the list event is read without being consumed. A
            // missing list or null list counts as 0.
            viewModel.setSubscriberCount(viewModel.subscriberIdList.value?.peekContent()?.data?.subscribersList?.size ?: 0)
            // A subscriber is blocked only when baId is null or empty and loginErrorMsg has
            // visible text. For example, a baId of "" with the message "Inactive" is blocked,
            // while a non-empty baId is never blocked.
            if(it.baId.isNullOrEmpty() && !it.loginErrorMsg.isNullOrBlank()) {
                val dialogModel: DialogModel
                // The status comparison ignores case. A pending account gets a dialog whose every
                // action only closes it, leaving the user on this list.
                if (BingeAccountStatus.PENDING.status.equals(it.bingeAccountStatus,true)) {
                    dialogModel = DialogModel(
                        false,
                        R.drawable.heart_failure,
                        getString(R.string.pending_account_title),
                        getString(R.string.okay),
                        null,
                        it.loginErrorMsg
                    )
                    showDialog(dialogModel, object : DialogActionListener {
                        override fun onPositiveClick() {
                           dismissDialog()
                        }

                        override fun onNegativeClick() {
                           dismissDialog()
                        }

                        override fun onDismiss() {
                            dismissDialog()
                        }

                    })
                } else {
                    // For other blocked accounts, the error message itself becomes the dialog
                    // text, with one customer care button.
                    dialogModel = DialogModel(
                        true,
                        null,
                        it.loginErrorMsg,
                        getString(R.string.contact_customer_care),
                        null,
                        null,
                        null
                    )
                    showDialog(dialogModel, object : DialogActionListener {
                        override fun onPositiveClick() {
                            // The back stack is popped before the browser opens. If no activity
                            // can handle the contact URL, the exception is caught and a toast is
                            // shown.
                            this@SubscriberAccountListingFragment.findNavController().popBackStack()
                            dismissDialog()
                            try {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.contact_us_url))
                                )
                                startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtils.showToast(context, "No Browser found", null)
                            }
                        }

                        override fun onNegativeClick() {

                        }

                        // Dismissing closes the dialog and navigates up. Any exception from either
                        // step is swallowed, so a failed navigation leaves the fragment where it
                        // is.
                        override fun onDismiss() {
                            try {
                                dismissDialog()
                                this@SubscriberAccountListingFragment.findNavController().navigateUp()
                            } catch (e: Exception) {
                                // Ignored.
                            }
                        }

                    })
                }
                // Disabling the button stops submission of a blocked selection. It is enabled
                // again only when a later selection passes the check above.
                binding.button.isEnabled = false
            } else {
                binding.button.isEnabled = true
            }
        }
    }

}
