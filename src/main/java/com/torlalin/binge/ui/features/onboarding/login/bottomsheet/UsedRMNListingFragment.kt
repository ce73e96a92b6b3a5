/*
 * Lists the mobile numbers a user logged in with before and lets them pick one for an OTP or start
 * a new login. The list, the entered number and the OTP calls live in OtpLoginViewModel, taken
 * from the grandparent fragment's store so sibling login screens share that state. A pick arrives
 * through the selected-number event and is held in selectedNumber. The primary button copies it
 * into the view model and requests an OTP. The OTP response event then navigates to guest login
 * carrying the number and the OTP texts.
 */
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

class UsedRMNListingFragment :
    BaseFragment<RecyclerScreenBindingBase, OtpLoginViewModel>() {

    /**
     * This turns true once an OTP request has been sent and is never reset within this instance;
     * it is read through isFlowStarted.
     */
    private var flowStarted = false
    private var selectedNumber: UsedMobileNumber? = null

    lateinit var loginAnalytics: LoginEventTracker

    override fun getViewModelClass(): Class<OtpLoginViewModel> = OtpLoginViewModel::class.java

    override fun getLayoutResId() = R.layout.fragment_guest_login_previously_used_mobile
    /**
     * requireParentFragment throws IllegalStateException unless this fragment is nested two levels
     * deep.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireParentFragment().requireParentFragment()
    fun isFlowStarted(): Boolean = flowStarted

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerCallback {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            primaryButton.setOnClickListener {
                // A null selection, meaning no selected-number event has arrived, shows the
                // generic try-again error and requests no OTP.
                selectedNumber?.let {
                    // A missing number is stored as an empty string. That string fails the
                    // ten-character check in requestOtp, so no OTP is sent.
                    getViewModel().setMobileNumber(it.mobileNumber ?: "")
                    loginAnalytics.onLoginRmnSelectProceed(
                        getViewModel().userMobileNumber,
                        getViewModel().loginSource,
                        getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
                        getViewModel().qrCodeLoginDetails?.data?.loginMode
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
                loginAnalytics.onLoginRmnSelectNewLogin(getViewModel().loginSource)
                // With no arguments, the user lands on guest login with nothing prefilled and
                // enters a new number.
                navigateSafely(findNavController(), GuestLoginNavigationDirections.create())
            }
        }
    }

    override fun setupViews() {
        // An empty list leaves nothing to pick, so the user is forwarded to guest login. Popping
        // up to nav_reused_rmn_list non-inclusively removes the destinations above it while
        // keeping it in the stack.
        if (!getViewModel().usedMobileNumbers.isEmpty()) {
            getViewModel().getUsedNumbersAdapter().setItems(getViewModel().usedMobileNumbers)
        } else {
            navigateSafelyWithOptions(
                findNavController(),
                GuestLoginNavigationDirections.create(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.nav_reused_rmn_list, false)
                    .build()
            )
        }

        getBinding().setAdapterModel(getViewModel())
        getBinding().headerLayout?.iconImage?.loadImage(
            getViewModel().getConfigData()?.loginScreen?.logo,
            R.drawable.image_app_logo
        )

        if (getViewModel().shouldShowAlternateTitle()) getBinding().headerLayout?.titleText?.text =
            getString(R.string.how_would_you_like_to_parental_control)

        loginAnalytics.onLoginRmnSelectVisit(getViewModel().loginSource)
        getViewModel().screenName = "LOGIN-EXISTINGRMN-PAGE"
    }

    private fun requestOtp() {
        val numberEntered = getViewModel().userMobileNumber
        // Only a length of exactly ten passes, so a ten-digit entry proceeds while an empty string
        // does not. Any other length returns with no analytics, no OTP call and no flag change.
        if (numberEntered.length == 10) {
            loginAnalytics.onOtpInvoke(
                getViewModel().loginFlow,
                getViewModel().loginSource,
                getViewModel().userMobileNumber,
                getViewModel().loginSource
            )
            loginAnalytics.onLoginGetOtp(
                getViewModel().userMobileNumber,
                getViewModel().loginSource,
                getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
                getViewModel().qrCodeLoginDetails?.data?.loginMode
            )
            getViewModel().generateOtp()
            // The flag is set once generateOtp has been called, before any response, so a failed
            // request still leaves it true.
            flowStarted = true
        }
    }

    override fun observeViewModel() {
        getViewModel().getOtpErrorEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val previouslySelectedNumber =
                    findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.get<UsedMobileNumber>("KeyPreviouslySelectedMobile")
                // Code 20090 also records an invalid-number analytics event before the same error
                // display that every other code gets.
                when {
                    it.code == 20090 -> run {
                        val context = requireContext()
                        loginAnalytics.onRmnEnterInvalid(context, getViewModel().loginSource)
                        showError(it)
                    }

                    else -> showError(it)
                }
            }
        }

        getViewModel().getOtpResponseEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                loginAnalytics.onRmnEnter(
                    getViewModel().loginSource,
                    getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
                    getViewModel().qrCodeLoginDetails?.data?.loginMode
                )
                // The selection is read again when the response arrives. If it is null by then,
                // the generic error is shown and no navigation happens.
                selectedNumber.let { number ->
                    number?.let {
                        // Each of the four texts is null when the response carries no data.
                        val info = GenerateOtpInfoModel(
                            response.data?.resendOtpHeading,
                            response.data?.incorrectOtpVerbiage,
                            response.data?.resendOtpInVerbiage,
                            response.data?.enterOTP
                        )

                        // Subscription info stays at its null default.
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

        // Only this observer assigns selectedNumber, so the primary button can proceed only after
        // the view model has published a selection.
        getViewModel().getSelectedNumberEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { value ->
                this.selectedNumber = value
            }
        }
    }
}
