/*
 * Lets a user pick one subscription from a list and then creates or updates their account with it,
 * navigating on to parental-PIN screens or reporting a loading state. Three LiveData streams on a
 * shared OtpLoginViewModel drive it: a subscription result enables the action button and records
 * the choice, a new-user result decides the next screen, and an error result opens
 * DeviceListManagementActivity for a result. The action button sends the create-or-update request
 * only once a subscription is stored. An OK or 47 result from the device screen sends the same
 * request again, and a cancel sets the loading state to "failure".
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import app.analytics11.AnalyticsSource
import app.ui.base.BaseFragment
import common.Resource
import app.databinding.PlanSelectionBinding
import app.devices.DeviceAnalytics
import app.ui.util.gone
import app.login.OtpLoginViewModel
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.NavigationHelper
import app.util.ToastUtils

import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity

import javax.inject.Inject

class GuestBAIDListingFragment :
    BaseFragment<PlanSelectionBinding, OtpLoginViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_guest_login_baid_listing

    override fun getViewModelClass() = OtpLoginViewModel::class.java

    /**
     * Scoping the view model to the grandparent fragment shares one OtpLoginViewModel with the
     * other screens under it; requireParentFragment throws IllegalStateException unless this
     * fragment sits two levels deep.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        requireParentFragment().requireParentFragment()

    @Inject
    lateinit var injector: DeviceAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until the first subscription result arrives and set only by handleSubscriptionResult;
     * the submit handler, the error handler and onActivityResult all read it, so its baId may go
     * out as null.
     */
    private var selectedSubscription: LoginResponse.BingeSubscription? = null

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleErrorResult(it) }
        viewModel.subscriptionResultLiveData.observe(viewLifecycleOwner) {
            handleSubscriptionResult(
                it
            )
        }
        viewModel.newBingeUserLiveData.observe(viewLifecycleOwner) { handleNewBingeUserResult(it) }
    }

    private fun handleSubscriptionResult(resource: Resource<*>) {
        // The nullable cast returns early on null data but throws ClassCastException if the data
        // is some other type; the button stays disabled until a subscription arrives.
        val subscription = resource.data as LoginResponse.BingeSubscription? ?: return
        binding.actionButton.isEnabled = true
        selectedSubscription = subscription
    }

    private fun handleNewBingeUserResult(resource: Resource<*>) {
        val response = resource.data as NewBingeUserResponse? ?: return

        // Guests whose PIN already exists go to the enter-PIN screen, and the return keeps the
        // create-PIN branch below from running.
        if (viewModel.isGuestLogin && response.bingeUserData != null && response.bingeUserData?.parentalPinExist == true) {
            NavigationHelper.navigate(
                findNavController(),
                LoginSheetNavigationActions.toParentalPinScreen()
            )
            return
        }

        // Guest users without an existing parental PIN are sent to create one
        if (viewModel.isGuestLogin && response.bingeUserData?.parentalPinExist != true
        ) {
            navigateToCreatePinFragment()
        } else {
            // Non-guest logins never navigate from here; they only publish Resource("success") for
            // whatever observes the loading state.
            viewModel.getLoadingState().setValue(Resource("success"))
        }
    }

    override fun setupViews() {
        binding.setPlan(viewModel)
        binding.actionButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        // Stops here if no subscription result has come in yet, so no request goes out without a
        // chosen subscription.
        if (selectedSubscription == null) {
            ToastUtils.showErrorToast(context, "Select one Binge Mobile Account")
            return
        }
        // The request below reads viewModel.getTransactionId(), so the subscription's referenceId is
        // passed to setTransactionId first.
        viewModel.setTransactionId(selectedSubscription?.referenceId)
        // The request joins login state held by the view model with the chosen subscription's ids
        // and serial number, and the call also carries this device's Android ID and whether it is
        // a TV.
        viewModel.createOrUpdateUser(
            NewBingeUserRequest(
                viewModel.userDetails.rmn,
                viewModel.subscriberDetails?.subscriberId,
                selectedSubscription?.bingeSubscriberId,
                null,
                true,
                selectedSubscription?.baId,
                viewModel.subscriberReference,
                viewModel.subscriberDetails?.dthStatus,
                viewModel.subscriberDetails?.isPastBingeUser,
                selectedSubscription?.deviceSerialNumber,
                viewModel.getLanguages(),
                viewModel.getTransactionId(),
                viewModel.userMobileNumber,
                null,
                false,
                channel = viewModel.channel
            ),
            DeviceInfo.getAndroidId(requireContext()),
            AppUtils.isTvDevice(requireContext())
        )
    }


    private fun navigateToCreatePinFragment() {
        NavigationHelper.navigate(findNavController(), LoginSheetNavigationActions.toCreatePinScreen())
    }

    /**
     * Any non-null ErrorModel triggers this path, whatever it contains: the list is hidden and the
     * device-management screen opens instead.
     */
    private fun handleErrorResult(resource: Resource<*>) {
        resource.data as ErrorModel? ?: return
        binding.rootLayout.gone()
        activity?.let {
            val intent =
                Intent(it, DeviceListManagementActivity::class.java)
            // True only when loginSource is exactly "LARGE-SCREEN-QR", the value
            // LargeScreenQRLoginFragment passes to getPreviouslyUsedMobileNumbers.
            intent.putExtra("fromQrCodeJourney", viewModel.loginSource == "LARGE-SCREEN-QR")
            intent.putExtra("tempBaid", selectedSubscription?.baId)
            intent.putExtra("isDeviceReviewOnMaxLimitReached", true)
            intent.putExtra("KEY_SOURCE_PLATFORM", viewModel.qrCodeLoginDetails?.data?.sourcePlatform)
            intent.putExtra("KEY_LOGIN_MODE", viewModel.qrCodeLoginDetails?.data?.loginMode)
            intent.putExtra("Source", AnalyticsSource.getSource())
            // Request code 1201 is the only one onActivityResult below acts on.
            startActivityForResult(intent, 1201)
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Other request codes are ignored, and so is any 1201 result code other than OK, CANCELED
        // and 47.
        when (requestCode) {
            1201 -> when (resultCode) {
                RESULT_OK -> {
                    // setTransactionId is not called again here, so the request reuses the
                    // transaction id the view model holds at this point, together with the current
                    // selectedSubscription.
                    viewModel.createOrUpdateUser(
                        NewBingeUserRequest(
                            viewModel.userDetails.rmn,
                            viewModel.subscriberDetails?.subscriberId,
                            selectedSubscription?.bingeSubscriberId,
                            null,
                            true,
                            selectedSubscription?.baId,
                            viewModel.subscriberReference,
                            viewModel.subscriberDetails?.dthStatus,
                            viewModel.subscriberDetails?.isPastBingeUser,
                            selectedSubscription?.deviceSerialNumber,
                            viewModel.getLanguages(),
                            viewModel.getTransactionId(),
                            viewModel.userMobileNumber,
                            null,
                            false,
                            channel = viewModel.channel
                        ),
                        DeviceInfo.getAndroidId(requireContext()),
                        AppUtils.isTvDevice(requireContext())
                    )
                }

                RESULT_CANCELED -> viewModel.getLoadingState().setValue(Resource("failure"))
                // Result code 47 sends exactly the same request as RESULT_OK.
                47 -> viewModel.createOrUpdateUser(
                    NewBingeUserRequest(
                        viewModel.userDetails.rmn,
                        viewModel.subscriberDetails?.subscriberId,
                        selectedSubscription?.bingeSubscriberId,
                        null,
                        true,
                        selectedSubscription?.baId,
                        viewModel.subscriberReference,
                        viewModel.subscriberDetails?.dthStatus,
                        viewModel.subscriberDetails?.isPastBingeUser,
                        selectedSubscription?.deviceSerialNumber,
                        viewModel.getLanguages(),
                        viewModel.getTransactionId(),
                        viewModel.userMobileNumber,
                        null,
                        false,
                        channel = viewModel.channel
                    ),
                    DeviceInfo.getAndroidId(requireContext()),
                    AppUtils.isTvDevice(requireContext())
                )
            }
        }
    }
}
