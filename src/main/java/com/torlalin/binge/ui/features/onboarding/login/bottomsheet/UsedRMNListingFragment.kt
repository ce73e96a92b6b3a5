package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.analytics13.LoginEventTracker
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.GenerateOtpInfoModel
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber
import app.databinding.RecyclerScreenBindingBase
import app.login.OtpLoginViewModel
import app.util.loadImage
import app.util.NavigationHelper.navigateSafely
import util.navigateSafelyWithOptions

/**
 * Screen listing previously used mobile numbers. Continue requests an OTP for the picked number,
 * and the secondary button opens guest login to enter another number.
 */
class UsedRMNListingFragment :
    BaseFragment<RecyclerScreenBindingBase, OtpLoginViewModel>() {

    private var flowStarted = false
    private var selectedNumber: UsedMobileNumber? = null

    lateinit var loginAnalytics: LoginEventTracker

    override fun getViewModelClass(): Class<OtpLoginViewModel> = OtpLoginViewModel::class.java

    override fun getLayoutResId() = R.layout.recycler_screen_binding_base
    /**
     * Returns the grandparent fragment. requireParentFragment throws if either level has no
     * parent.
     */
    override fun getNavigationHost(): ViewModelStoreOwner = requireParentFragment().requireParentFragment()
    override fun isFlowStarted(): Boolean = flowStarted

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setBackPressAction {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            primaryButton.setOnClickListener {
                // selectedNumber is set only by getSelectedNumberEvent. Until a number is picked,
                // continue shows a retry error instead of requesting an OTP.
                selectedNumber?.let {
                    // A null mobileNumber becomes "", which fails the length check in requestOtp,
                    // so no OTP is requested.
                    getViewModel().setMobileNumber(it.mobileNumber ?: "")
                    loginAnalytics.trackExistingNumberContinue(
                        getViewModel().getMobileNumber(),
                        getViewModel().getEntryPage(),
                        getViewModel().getQrCodeLoginDetails()?.data?.sourcePlatform,
                        getViewModel().getQrCodeLoginDetails()?.data?.loginMode
                    )
                    requestOtp()
                } ?: run {
                    showError(
                        ErrorModel(
                            message = getString(R.string.err_try_again_later)
                        )
                    )
                }
            }

            secondaryButton.setOnClickListener {
                loginAnalytics.trackUseAnotherNumber(getViewModel().getEntryPage())
                navigateSafely(findNavController(), GuestLoginNavigationDirections.create())
            }
        }
    }

    override fun setupViews() {
        // With no stored numbers there is nothing to list, so go straight to guest login. The back
        // stack is popped to nav_reused_rmn_list, which itself stays because inclusive is false.
        if (!getViewModel().getUsedMobileNumbers().isEmpty()) {
            getViewModel().getUsedNumbersAdapter().setItems(getViewModel().getUsedMobileNumbers())
        } else {
            navigateSafelyWithOptions(
                findNavController(),
                GuestLoginNavigationDirections.create(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.nav_reused_rmn_list, false)
                    .build()
            )
        }

        getBinding().adapterModel = getViewModel()
        loadImage(
            getBinding().headerLayout.logo,
            getViewModel().getConfig()?.loginScreen?.logo,
            R.drawable.image_app_logo
        )

        if (getViewModel().shouldShowAlternateTitle()) getBinding().headerLayout.tvHeader.text =
            getString(R.string.how_would_you_like_to_parental_control)

        loginAnalytics.trackExistingNumberScreenViewed(getViewModel().getEntryPage())
        getViewModel().setScreenType("LOGIN-EXISTINGRMN-PAGE")
    }

    private fun requestOtp() {
        val numberEntered = getViewModel().getMobileNumber()
        // Only a 10-character number is tracked and sent for an OTP. Any other length does nothing
        // and shows no error. Length counts characters, not digits.
        if (numberEntered.length == 10) {
            loginAnalytics.trackGetOtpClicked(
                getViewModel().getLoginFlow(),
                getViewModel().getLoginSource(),
                getViewModel().getMobileNumber(),
                getViewModel().getEntryPage()
            )
            loginAnalytics.trackOtpRequested(
                getViewModel().getMobileNumber(),
                getViewModel().getEntryPage(),
                getViewModel().getQrCodeLoginDetails()?.data?.sourcePlatform,
                getViewModel().getQrCodeLoginDetails()?.data?.loginMode
            )
            getViewModel().generateOtp()
        }
    }

    override fun observeViewModel() {
        // getContentIfNotHandled hands each event out once, so a re-attached observer does not
        // show an old error again.
        getViewModel().getErrorEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val previouslySelectedNumber =
                    findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.get<UsedMobileNumber>("KeyPreviouslySelectedMobile")
                when {
                    // Code 20090 also logs a login error before showing it. Every other code is
                    // only shown.
                    it.code == 20090 -> run {
                        val context = requireContext()
                        loginAnalytics.trackLoginError(context, getViewModel().getEntryPage())
                        showError(it)
                    }

                    else -> showError(it)
                }
            }
        }

        getViewModel().getOtpResponseEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                loginAnalytics.trackOtpGenerated(
                    getViewModel().getEntryPage(),
                    getViewModel().getQrCodeLoginDetails()?.data?.sourcePlatform,
                    getViewModel().getQrCodeLoginDetails()?.data?.loginMode
                )
                // Navigation uses the number held when the OTP response arrives. Without one, a
                // retry error is shown rather than opening OTP entry with no number.
                selectedNumber.let { number ->
                    number?.let {
                        // Carries the OTP screen texts from the response. Any missing field stays
                        // null.
                        val info = GenerateOtpInfoModel(
                            response.data?.resendOtpHeading,
                            response.data?.incorrectOtpVerbiage,
                            response.data?.resendOtpInVerbiage,
                            response.data?.enterOTP
                        )

                        navigateSafely(
                            findNavController(),
                            GuestLoginNavigationDirections.create(
                                selectedRmnDetails = number,
                                generateOtpInfoModel = info
                            )
                        )
                    } ?: run {
                        showError(
                            ErrorModel(
                                message = getString(R.string.err_try_again_later)
                            )
                        )
                    }
                }
            }
        }

        // Stores the latest picked number for the continue button and the OTP-response navigation.
        getViewModel().getSelectedNumberEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { value ->
                this.selectedNumber = value
            }
        }
    }
}
