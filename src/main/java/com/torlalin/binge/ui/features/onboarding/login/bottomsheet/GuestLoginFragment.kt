/*
 * Runs a two-step login screen: the user types a 10-digit mobile number and requests an OTP, then
 * the same layout switches to 4 or 6 digit fields that can be filled by hand, by paste or from an
 * SMS through the SMS Retriever. Results come back as one-shot events from OtpLoginViewModel and
 * ParentalControlViewModel, both scoped to the grandparent fragment and so shared with other
 * screens under it. The subscriber-list result decides whether to create or update a user, pick
 * from several subscribers or register a guest. A device-limit error opens a device management
 * activity whose result re-sends the user request. The private extension properties at the end
 * give the layout's generic binding names the names this screen uses.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import app.analytics13.LoginEventTracker
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.GenerateOtpInfoModel
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity
import app.databinding.ContentDetailBinding7
import app.databinding.EditFormBinding
import app.databinding.FormFieldBinding
import app.databinding.PlanDetailBinding2
import app.databinding.TextGroupBinding
import events.Event
import app.ui.util.clearError
import app.ui.util.disableWithDim
import app.ui.util.enable
import app.ui.util.focusAndShowKeyboard
import app.ui.util.getMaxLength
import app.ui.util.gone
import app.ui.util.hideKeyboard
import app.ui.util.invisible
import app.ui.util.isVisible
import app.ui.util.setMaxLength
import app.ui.util.show
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.login.GuestLoginFragmentArgs
import app.login.OtpLoginViewModel
import otp.OtpListener
import app.parental.ParentalControlViewModel
import app.common.model.ProviderLogoAdapter
import app.account.SessionStore
import sms.SmsListener
import app.analytics11.AnalyticsSource
import app.util.AppUtils
import app.devices.DeviceAnalytics
import app.util.DeviceInfo
import app.util.NavigationHelper
import app.util.StringUtils
import app.util.ToastUtils
import app.util.getLogTag
import app.util.loadImage
import app.util.logDebug
import app.util.logInfo
import app.util.logWarning

class GuestLoginFragment :
    BaseFragment<PlanDetailBinding2, OtpLoginViewModel>(),
    OtpListener,
    View.OnKeyListener {
    private val logTag: String =
        getLogTag()

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceManager: SessionStore

    @Inject
    lateinit var loginAnalytics: LoginEventTracker

    @Inject
    lateinit var deviceAnalytics: DeviceAnalytics

    /**
     * Every observer on the parental-control events and the validate-OTP handler read this, so
     * touching it before observeViewModel has run throws UninitializedPropertyAccessException.
     */
    private lateinit var parentalControlViewModel: ParentalControlViewModel
    /**
     * Set only when the subscriber list has exactly one entry with a non-empty baId; otherwise it
     * stays null, and the device-management extras, the retry request in onActivityResult and the
     * parental-pin check all see null fields.
     */
    private var subscriberDetail: SubscriberIdListResponse.SubscriberDetail? = null
    /**
     * Created by startSmsListener and unregistered once an OTP arrives by SMS and again in
     * onDestroyView.
     */
    private var smsListener: SmsListener? = null
    /**
     * Number shown in the OTP body text; when null, showOtpScreen falls back to the view model's
     * userMobileNumber.
     */
    private var mobileNumber: String? = null
    /**
     * Sent as failedAttempt in every createOrUpdateUser request built from a subscriber, and again
     * on the device-management retry.
     */
    private var isDthWithoutBinge = false
    /**
     * Passed to validateOtp. fillOtpDigits sets it to true only for a full-length code that came
     * from SMS; typing one character in the first field or a key-up on the last field sets it back
     * to false.
     */
    private var otpComplete = false

    private var useSystemBackground: Boolean = false
    /**
     * Text from the generate-OTP response, shown only for validate error code 60003.
     */
    private var incorrectOtpMessage: String? = null
    /**
     * Read from preferences at the start of onFragmentReady; true means four digit fields are used
     * instead of six, which changes filling, reading, clearing and auto-submit.
     */
    private var useCompactOtp: Boolean = false
    /**
     * Navigation arguments for this destination; selectedRmnDetails pre-fills the number and
     * free-trial flag, and generateOtpInfoModel opens the OTP step straight away.
     */
    private val guestLoginViewModel: GuestLoginFragmentArgs by navArgs()
    /**
     * Starts from the view model's value and is overridden by the selected number's
     * freeTrialEligible when one is passed in.
     */
    private var isFreeTrialEligible: Boolean = true


    /**
     * Handles the create-or-update-user result once per event. With parental pin setup requested,
     * it navigates to the pin flow only when the stored subscriber reports parentalPinExist ==
     * true; requested but the flag false, null, or no stored subscriber goes to the no-pin action.
     * Without a request it posts "success" on the loading state.
     */
    private fun handleNewUserResponse(event: Event<NewBingeUserResponse>) {
        val responseData = event.getContentIfNotHandled()
        responseData?.let {
            // The user identity is set only while the fragment is attached to a context; detached,
            // the rest of the branch still runs.
            context?.let { deviceAnalytics.setUserIdentity(getAppPreferences().getRmn(), it) }
            // Copied to a local so the null check and the parentalPinExist read in the first
            // condition apply to one smart-cast value.
            val subscription = subscriberDetail
            if (getViewModel().parentalPinSetupRequested &&
                subscription != null &&
                subscription.parentalPinExist == true
            ) {
                NavigationHelper.safeNavigate(
                    findNavController(),
                    LoginNavigationActions.actionWithParentalPin()
                )
            } else if (
                getViewModel().parentalPinSetupRequested &&
                subscriberDetail?.parentalPinExist != true
            ) {
                NavigationHelper.safeNavigate(
                    findNavController(),
                    LoginNavigationActions.actionWithoutParentalPin()
                )
            } else {
                getViewModel().getLoadingState().setValue(Event("success"))
            }
        }
    }

    private fun fillOtpDigits(otp: String, isOtpReceivedFromSMS: Boolean = false) {
        // The code must have exactly the length for the current mode. For example, in four-digit
        // mode "1234" is spread over the fields, while "123456" matches neither branch and changes
        // nothing.
        val hasOtpLength = (useCompactOtp && otp.length == OtpListener.compactOtpLength) || (!useCompactOtp && otp.length == OtpListener.otpLength)
        if (hasOtpLength) {
            // Each setText below fires the OtpDigitWatcher on that field, and its onTextChanged
            // submits once the combined text is full, so writing the last digit is what triggers
            // submitOtp.
            otpComplete = isOtpReceivedFromSMS
            getBinding().statusSection.clEtOtpContainer.apply {
                etOtpDig1.setText(Editable.Factory.getInstance().newEditable(otp[0].toString()))
                etOtpDig2.setText(Editable.Factory.getInstance().newEditable(otp[1].toString()))
                etOtpDig3.setText(Editable.Factory.getInstance().newEditable(otp[2].toString()))
                etOtpDig4.setText(Editable.Factory.getInstance().newEditable(otp[3].toString()))
                if (!useCompactOtp) {
                    etOtpDig5.setText(Editable.Factory.getInstance().newEditable(otp[4].toString()))
                    etOtpDig6.setText(Editable.Factory.getInstance().newEditable(otp[5].toString()))
                }
            }
        } else if (otp.isEmpty()) {
            getBinding().statusSection.clEtOtpContainer.apply {
                etOtpDig1.text.clear()
                etOtpDig2.text.clear()
                etOtpDig3.text.clear()
                etOtpDig4.text.clear()
                if (!useCompactOtp) {
                    etOtpDig5.text.clear()
                    etOtpDig6.text.clear()
                }
                etOtpDig1.requestFocus()
            }
        }
    }

    /**
     * Builds a countdown with one-second ticks over the view model's resend duration and stores it
     * in the view model without starting it; showOtpScreen starts it only while resends are still
     * allowed.
     */
    private fun startResendTimer(verbiage: String?) {
        val duration = getViewModel().getResendOtpDuration()

        getViewModel().setResendOtpTimer(object : CountDownTimer(duration, 1000) {
            override fun onFinish() {
                // When the countdown ends, the timer text is blanked and the resend link becomes
                // clickable again.
                getBinding().statusSection.tvOtpTimer.text = ""
                getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.enable()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, never below 1, so the last tick never shows zero: 2500 ms shows
                // 2, and 400 ms shows 1 rather than 0.
                val totalSeconds = (millisUntilFinished / 1000).coerceAtLeast(1)
                getViewModel().setResendOtpSecondsLeft(totalSeconds)
                // Without a context only the text update is skipped; the seconds left are still
                // stored in the view model.
                context?.let { ctx ->
                    val timerText = getBinding().statusSection.tvOtpTimer
                    // The server verbiage, when present, is used as a format string with the
                    // seconds as its one argument; otherwise the app's resource string is used.
                    val displayText = verbiage?.let { String.format(Locale.US, it, "$totalSeconds") } ?: String.format(
                        Locale.US,
                        ctx.getString(R.string.scan_with_mobile_resend_otp),
                        "$totalSeconds"
                    )
                    timerText.text = displayText
                }
            }
        })
    }

    /**
     * Fills the partner logo strip with the configured providers minus the excluded list, or with
     * nothing when the config response is missing, then starts an endless auto-scroll.
     */
    private fun setupPartnerLogos() {
        val config = getViewModel().sharedPrefs.getConfigResponse()?.data?.config
        val partners = if (config != null) {
            val excludedLogos =
                getViewModel().sharedPrefs.getConfigResponse()?.data?.app?.excludePartnerLogosInGenericUI ?: emptyList()
            config.getFilteredProviders(excludedLogos) ?: emptyList()
        } else {
            emptyList()
        }
        getViewModel().initPackAdapter(partners)

        val partnerRV = getBinding().footerSection.partnerRV
        val adapter = getViewModel().getPackAdapter()
        partnerRV.let {
            // Logos scroll on their own, so touches on the list are taken over here
            it.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Returning true for every touch sends all gestures to the empty onTouchEvent, so
                // the user can never drag the strip.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
            // Keeps up to ITEM_CACHE off-screen item views so rotating the list while scrolling
            // does not rebind them each pass.
            it.setItemViewCacheSize(ITEM_CACHE)

            // Auto-scroll starts only when the adapter exists and has at least one logo.
            if (adapter != null && adapter.itemCount > 0) {
                // Launched on the view lifecycle scope, so the scroll loop and its delays are
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    scrollPartnersLoop(partnerRV, adapter)
                }
            }
        }
    }

    /**
     * Registers an SmsListener with this fragment as its OtpListener, using the expected code
     * length, then starts the SMS Retriever client. Returns early if a listener is already
     * registered, because showOtpScreen calls this on every generate-OTP success. Retriever start
     * results are only logged, and any exception is logged and swallowed, so manual entry keeps
     * working.
     */
    private fun startSmsListener() {
        try {
            if (smsListener?.isRegistered() == true) {
                return
            }
            logInfo("OTP_Autofill", "inside startSMSListener")
            smsListener = null
            smsListener = SmsListener()
            smsListener?.setOtpListener(this)
            smsListener?.let { listener ->
                if (useCompactOtp) {
                    listener.register(context, listener, OtpListener.compactOtpLength)
                } else {
                    listener.register(context, listener, OtpListener.otpLength)
                }
            }
            val client = SmsRetriever.getClient(requireActivity())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { logInfo("OTP_Autofill", "SMS Retriever API Started ") }
            task.addOnFailureListener { e -> logDebug("OTP_Autofill", e.localizedMessage) }
        } catch (e: Exception) {
            logDebug(logTag, e.message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guest_login
    }

    /**
     * Called by the SMS listener with the received code: records analytics, fills the fields
     * marked as SMS-sourced, then unregisters so later messages are ignored until startSmsListener
     * runs again.
     */
    override fun onOtpEntered(otp: String) {
        loginAnalytics.onOtpReceived(getViewModel().userMobileNumber, getViewModel().loginSource)
        fillOtpDigits(otp, true)
        smsListener?.let { it.unregister(context, it) }
    }

    override fun onOtpTimeout() {
        logInfo("OTP_Autofill", "OTP Timeout")
    }

    /**
     * Each observer takes the event content through getContentIfNotHandled, so an event already
     * consumed is not handled a second time when the observer re-attaches.
     */
    override fun observeViewModel() {
        // Scoped to the grandparent fragment, the same owner getViewModelStoreOwner returns, so it
        // is shared with other fragments under that owner. The base class calls observeViewModel
        // before onFragmentReady, so it is assigned here, before it is read below.
        parentalControlViewModel =
            ViewModelProvider(requireParentFragment().requireParentFragment(), mViewModelFactory).get(ParentalControlViewModel::class.java)

        getViewModel().getClearOtpEvent().observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let {
                // The view model can ask for the digits to be wiped; an empty string clears every
                // field and refocuses the first one.
                fillOtpDigits("", false)
            }
        }

        // A login error hides this screen and opens device management with request code 1201,
        // which onActivityResult checks. fromQrCodeJourney is true only when loginSource is
        // exactly "LARGE-SCREEN-QR", and tempBaid is null unless a single subscriber with a baId
        // was stored.
        getViewModel().errorLiveData.observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let {
                getBinding().root.gone()
                getViewModel().screenName = "LOGIN-DEVICELIMITPOPUP"
                logWarning("tag111", getViewModel().loginSource)
                activity?.let { activity ->
                    val intent = Intent(activity, DeviceListManagementActivity::class.java)
                    intent.putExtra("fromQrCodeJourney", getViewModel().loginSource == "LARGE-SCREEN-QR")
                    intent.putExtra("tempBaid", subscriberDetail?.baId)
                    intent.putExtra("isDeviceReviewOnMaxLimitReached", true)
                    intent.putExtra("KEY_SOURCE_PLATFORM", getViewModel().qrCodeLoginDetails?.data?.sourcePlatform)
                    intent.putExtra("KEY_LOGIN_MODE", getViewModel().qrCodeLoginDetails?.data?.loginMode)
                    intent.putExtra("Source", AnalyticsSource.getSource())
                    startActivityForResult(intent, 1201)
                }
            }
        }

        getViewModel().getOtpErrorEvent().observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let {
                // Code 20090 is shown inline under the number field, with the field background set
                // to level 1, the same level that onTextChanged resets to 0; every other code
                // becomes a toast.
                if (it.code == 20090) {
                    loginAnalytics.onRmnEnterInvalid(requireContext(), getViewModel().loginSource)
                    getBinding().header.tilNumber.error = it.message
                    getBinding().header.et.background.level = 1
                } else {
                    showToast(it)
                }
            }
        }

        // Mirrors the parental-control loading flag onto this screen's view model so a single
        // loading indicator covers both.
        parentalControlViewModel.getLoadingEvent().observe(viewLifecycleOwner) { isLoading ->
            getViewModel().setLoading(isLoading)
        }

        // Stores the subscriber list response in shared preferences, then branches on its size.
        // One subscriber with a baId is kept as subscriberDetail and sent with its device serial
        // number. One without a baId fills userDetails and is sent without that serial number.
        // More than one goes to the subscriber picker, and an empty or null list creates a guest
        // user.
        getViewModel().subscriberIdList.observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let { response ->
                val subscribersList = response.data?.subscribersList
                getViewModel().sharedPrefs.setSubscriberIdList(response)
                val uuid = DeviceInfo.getAndroidId(requireContext())
                val isTablet = AppUtils.isTablet(requireContext())

                if (!subscribersList.isNullOrEmpty()) {
                    if (subscribersList.size == 1) {
                        // With exactly one element this is null only when the element itself is
                        // null, which ends in a toast built from a default ErrorModel.
                        val subscriber = subscribersList.getOrNull(0)
                        if (subscriber != null) {
                            // The match ignores case; the result is sent as failedAttempt in the
                            // request built just below.
                            isDthWithoutBinge = "DTH Without Binge".equals(subscriber.dthStatus, ignoreCase = true)
                            if (!subscriber.baId.isNullOrEmpty()) {
                                subscriberDetail = subscriber
                                // The subscriber's referenceId becomes the transaction id first,
                                // so the request built next reads it back through
                                // getTransactionId.
                                getViewModel().setTransactionId(subscriber.referenceId)
                                getViewModel().createOrUpdateUser(
                                    NewBingeUserRequest(
                                        referenceId = getViewModel().getTransactionId(),
                                        subscriberId = subscriber.subscriberId,
                                        bingeSubscriberId = subscriber.bingeSubscriberId,
                                        baId = subscriber.baId,
                                        rmn = getViewModel().userMobileNumber,
                                        dthStatus = subscriber.dthStatus,
                                        pastBingeUser = subscriber.isPastBingeUser,
                                        deviceSerialNumber = subscriber.deviceSerialNumber,
                                        sourcePlatform = getViewModel().getSourcePlatform(),
                                        loginMode = getViewModel().getLoginMode(),
                                        journeyType = getViewModel().getJourneyType(),
                                        failedAttempt = isDthWithoutBinge,
                                        skipGenreSelection = getViewModel().getSkipGenreSelection()
                                    ),
                                    uuid,
                                    isTablet
                                )
                            } else {
                                getViewModel().setTransactionId(subscriber.referenceId)
                                getViewModel().userDetails.sid = subscriber.subscriberId.toString()
                                getViewModel().userDetails.email = subscriber.emailId
                                getViewModel().userDetails.name = subscriber.aliasName
                                getViewModel().userDetails.rmn = subscriber.rmn.orEmpty()
                                getViewModel().createOrUpdateUser(
                                    NewBingeUserRequest(
                                        referenceId = getViewModel().getTransactionId(),
                                        subscriberId = subscriber.subscriberId,
                                        bingeSubscriberId = subscriber.bingeSubscriberId,
                                        baId = subscriber.baId,
                                        rmn = getViewModel().userMobileNumber,
                                        dthStatus = subscriber.dthStatus,
                                        pastBingeUser = subscriber.isPastBingeUser,
                                        sourcePlatform = getViewModel().getSourcePlatform(),
                                        loginMode = getViewModel().getLoginMode(),
                                        journeyType = getViewModel().getJourneyType(),
                                        failedAttempt = isDthWithoutBinge,
                                        skipGenreSelection = getViewModel().getSkipGenreSelection()
                                    ),
                                    uuid,
                                    isTablet
                                )
                            }
                        } else {
                            showToast(ErrorModel())
                        }
                    } else {
                        // Several subscribers: the list is handed to the view model for the picker
                        // screen, and no user request is made here.
                        getViewModel().setSubscriberList(subscribersList)
                        NavigationHelper.safeNavigate(
                            findNavController(),
                            LoginNavigationActions.actionToSubscriberList()
                        )
                    }
                } else {
                    // No subscribers: a guest request uses the mobile number as subscriberId,
                    // marks dthStatus "Non DTH User" and always sends failedAttempt = true.
                    getViewModel().createOrUpdateUser(
                        NewBingeUserRequest(
                            referenceId = getViewModel().getTransactionId(),
                            subscriberId = getViewModel().userMobileNumber,
                            isGuestUser = true,
                            rmn = getViewModel().userMobileNumber,
                            dthStatus = "Non DTH User",
                            pastBingeUser = false,
                            sourcePlatform = getViewModel().getSourcePlatform(),
                            loginMode = getViewModel().getLoginMode(),
                            journeyType = getViewModel().getJourneyType(),
                            failedAttempt = true,
                            skipGenreSelection = getViewModel().getSkipGenreSelection()
                        ),
                        uuid,
                        isTablet
                    )
                }
            }
        }

        // A successful generate-OTP response moves the screen to the OTP step, passing on only the
        // four verbiage fields that showOtpScreen needs.
        getViewModel().getOtpResponseEvent().observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let { data ->
                loginAnalytics.onLoginGetOtp(
                    getViewModel().userMobileNumber,
                    getViewModel().loginSource,
                    getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
                    getViewModel().qrCodeLoginDetails?.data?.loginMode
                )
                showOtpScreen(
                    GenerateOtpInfoModel(
                        data.data?.resendOtpHeading,
                        data.data?.incorrectOtpVerbiage,
                        data.data?.resendOtpInVerbiage,
                        data.data?.enterOTP
                    )
                )
            }
        }

        getViewModel().getValidateOtpResponse().observe(viewLifecycleOwner) { listResource ->
            val responseData = listResource.getContentIfNotHandled()
            responseData?.let {
                // loginSource and loginFlow are refreshed from the analytics tracker before the
                // branch, so later analytics calls on this view model use the tracker's values.
                getViewModel().loginSource = loginAnalytics.getLoginSource()
                getViewModel().loginFlow = loginAnalytics.getLoginFlow()
                // The first matching branch wins: a logged-in user with pin setup requested, then
                // the parental lock flow, both just update parental control. Only the remaining
                // case saves the login response and reports success.
                when {
                    getViewModel().isUserLoggedIn() && getViewModel().parentalPinSetupRequested -> {
                        parentalControlViewModel.updateParentalControl(getViewModel().getBaId(), getViewModel().getUserAuthToken(), true)
                    }
                    getViewModel().isParentalLockFlow() -> {
                        parentalControlViewModel.updateParentalControl(
                            getViewModel().getBaId(),
                            getViewModel().getUserAuthToken(),
                            true
                        )
                    }
                    else -> {
                        getViewModel().userDetails.rmn = getViewModel().userMobileNumber
                        getViewModel().saveLoginResponse(it)
                        getViewModel().onLoginSuccess()
                    }
                }
            }
        }

        // Codes 40008 and 60001 show the digit error state with the default error text, and 60003
        // shows incorrectOtpMessage instead. Both clear the digits, and any other code becomes a
        // toast.
        getViewModel().getValidateOtpError().observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let { error ->
                when (error.code) {
                    40008, 60001 -> {
                        showErrorState(true, error.message)
                        fillOtpDigits("", false)
                    }
                    60003 -> {
                        showErrorState(true, error.message, incorrectOtpMessage)
                        fillOtpDigits("", false)
                    }
                    else -> showToast(error)
                }
            }
        }

        // After parental control is updated, a pin-setup request marks the preference and opens
        // the pin flow. The parental lock flow instead clears the lock-required preference and
        // posts "success"; if neither applies, nothing happens.
        parentalControlViewModel.getParentalControlResponse().observe(viewLifecycleOwner) {
            val responseData = it.getContentIfNotHandled()
            responseData?.let {
                when {
                    getViewModel().parentalPinSetupRequested -> {
                        getAppPreferences().setParentalControlUpdated(true)
                        NavigationHelper.safeNavigate(
                            findNavController(),
                            LoginNavigationActions.actionWithParentalPin()
                        )
                    }
                    getViewModel().isParentalLockFlow() -> {
                        getAppPreferences().setParentalLockRequired(false)
                        getViewModel().getLoadingState().setValue(Event("success"))
                    }
                }
            }
        }

        parentalControlViewModel.getErrorEvent().observe(viewLifecycleOwner) { errorModel ->
            errorModel.getContentIfNotHandled()?.let {
                showToast(it)
            }
        }

        getViewModel().getNewBingeUserResponse().observe(viewLifecycleOwner) { result ->
            handleNewUserResponse(result)
        }
    }

    /**
     * Switches the shared layout from number entry to OTP entry, resets the digits and error
     * state, starts SMS listening and builds the resend timer. Each call counts as one OTP
     * request: the threshold is the configured maximum resend count plus one. For example, a
     * maximum of 3 gives a threshold of 4, so the fourth call hides the resend link and does not
     * start the timer.
     */
    private fun showOtpScreen(
        infoModel: GenerateOtpInfoModel
    ) {
        val binding = getBinding()
        val hasSubscription = getViewModel().hasActiveSubscription()

        // For users with an active subscription, the transformation method is removed from all six
        // fields so the digits show as typed.
        if (hasSubscription) {
            binding.apply {
                statusSection.clEtOtpContainer.apply {
                    etOtpDig1.transformationMethod = null
                    etOtpDig2.transformationMethod = null
                    etOtpDig3.transformationMethod = null
                    etOtpDig4.transformationMethod = null
                    etOtpDig5.transformationMethod = null
                    etOtpDig6.transformationMethod = null
                }
            }
        }

        getViewModel().screenName = "LOGIN-OTP-PAGE"
        loginAnalytics.onOtpPageVisit(getViewModel().userMobileNumber, getViewModel().loginSource)

        // Safe to call on every resend, since startSmsListener returns early while a listener is
        // still registered.
        startSmsListener()
        getBinding().footerSection.imgBack.show()
        getBinding().rmnGroup.visibility = View.GONE
        getBinding().header.et.gone()
        getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.disableWithDim()
        // The resend link starts disabled with the server heading; the timer's onFinish enables it
        // again.
        getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.text = infoModel.resendOtpHeading
        incorrectOtpMessage = infoModel.incorrectOtpVerbiage
        getBinding().statusSection.root.show()
        showErrorState(false)
        getBinding().statusSection.clEtOtpContainer.apply {
            etOtpDig1.requestFocus()
            etOtpDig1.focusAndShowKeyboard()
        }
        // Clearing the fields also requests focus on the first field again, after the keyboard was
        // asked for just above.
        fillOtpDigits("", false)
        startResendTimer(infoModel.resendOtpInVerbiage)
        getViewModel().setOtpRequestCount(getViewModel().getOtpRequestCount() + 1)
        val toThresholdSet = getViewModel().sharedPrefs.getMaxOtpResendCount() + 1
        if (getViewModel().getOtpRequestCount() >= toThresholdSet) {
            getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.disableWithDim()
            getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.invisible()
        } else {
            getViewModel().getResendOtpTimer()?.start()
            getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.disableWithDim()
        }

        // Only the part of the enterOTP verbiage before the first "*" is put into the body string,
        // together with the number.
        val enterOTP = infoModel.enterOTP?.let { StringUtils.split(it, "*") }?.firstOrNull()
        getBinding().statusSection.tvEnterOtpBody.text = getString(
            R.string.scan_with_mobile_enter_otp_body,
            enterOTP,
            mobileNumber ?: getViewModel().userMobileNumber
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerCallback {
        }
    }

    /**
     * Only request code 1201, the device-management launch, is handled. RESULT_OK or result code
     * 47 rebuilds the user request from the stored subscriber id and DTH status plus any stored
     * subscriber fields, then calls createOrUpdateUser again. RESULT_CANCELED sets the screen name
     * and posts "failure"; any other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1201) {
            when (resultCode) {
                Activity.RESULT_OK, 47 -> {
                    val uuid = DeviceInfo.getAndroidId(requireContext())
                    val isTablet = AppUtils.isTablet(requireContext())
                    val requestBody = NewBingeUserRequest(
                        referenceId = getViewModel().getTransactionId(),
                        subscriberId = getAppPreferences().getSubscriberId(),
                        bingeSubscriberId = subscriberDetail?.bingeSubscriberId,
                        baId = subscriberDetail?.baId,
                        rmn = getViewModel().userMobileNumber,
                        dthStatus = getAppPreferences().getDthStatus(),
                        pastBingeUser = subscriberDetail?.isPastBingeUser,
                        deviceSerialNumber = subscriberDetail?.deviceSerialNumber,
                        sourcePlatform = getViewModel().getSourcePlatform(),
                        loginMode = getViewModel().getLoginMode(),
                        journeyType = getViewModel().getJourneyType(),
                        failedAttempt = isDthWithoutBinge,
                        skipGenreSelection = getViewModel().getSkipGenreSelection()
                    )
                    getViewModel().createOrUpdateUser(requestBody, uuid, isTablet)
                }
                Activity.RESULT_CANCELED -> {
                    getViewModel().screenName = "LOGIN-MANAGEDEVICES-PAGE"
                    getViewModel().getLoadingState().setValue(Event("failure"))
                }
            }
        }
    }

    /**
     * The resend timer lives in the view model, which is scoped to the grandparent fragment and
     * outlives this view, and its callbacks write to the binding, so it is cancelled here along
     * with the SMS listener. Exceptions are swallowed so teardown always finishes.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            getViewModel().getResendOtpTimer()?.cancel()
            smsListener?.let { it.unregister(context, it) }
        } catch (e: Exception) {
            // Exception is ignored
        }
    }

    /**
     * Passes each key event on the digit fields to AppUtils.handleOtpKeyEvent. A key-up on the
     * last field of the current mode, digit 4 in compact mode and digit 6 otherwise, clears
     * otpComplete so a hand-edited code is not sent as SMS-filled. Returning false leaves the
     * event unconsumed, so the EditText still handles it normally.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        AppUtils.handleOtpKeyEvent(getBinding().statusSection.clEtOtpContainer, view, keyCode, event)
        if (event?.action == KeyEvent.ACTION_UP) {
            if (getAppPreferences().isCompactOtpEnabled() && view == getBinding().statusSection.clEtOtpContainer.etOtpDig4) {
                otpComplete = false
            } else if (!getAppPreferences().isCompactOtpEnabled() && view == getBinding().statusSection.clEtOtpContainer.etOtpDig6) {
                otpComplete = false
            }
        }

        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            // secondaryButton submits the number for an OTP, primaryButton backs out of login, and
            // the footer back image pops the navigation stack.
            secondaryButton.setOnClickListener { submitMobileNumber() }
            primaryButton.setOnClickListener { onChangeNumberClick() }
            footerSection.imgBack.setOnClickListener { onLoginHelpClick() }
        }
    }

    /**
     * Reads the compact-OTP preference first, because showOtpScreen, fillOtpDigits and the digit
     * wiring below all depend on it. It then applies the navigation arguments, may jump straight
     * to the OTP step, wires the number field and terms link, sets the title for the parental
     * flows and attaches watchers to the digit fields.
     */
    override fun onFragmentReady() {
        useCompactOtp = getAppPreferences().isCompactOtpEnabled()

        getBinding().setViewModel(getViewModel())
        loadLogo()

        isFreeTrialEligible = getViewModel().isFreeTrialEligible
        // A previously used number from the navigation arguments overrides the free-trial flag and
        // pre-fills both the local and view model number.
        guestLoginViewModel.selectedRmnDetails?.let { usedMobile ->
            isFreeTrialEligible = usedMobile.freeTrialEligible

            usedMobile.mobileNumber?.let { number ->
                mobileNumber = number
                getViewModel().setMobileNumber(number)
            }
        }
        guestLoginViewModel.generateOtpInfoModel?.let {
            showOtpScreen(it)
        }
        // The free-trial info text is hidden for eligible users, so it stays visible only for
        // ineligible ones.
        if (isFreeTrialEligible) {
            getBinding().header.tvFreeTrialInfo.visibility = View.GONE
        }

        setupPartnerLogos()

        // Direct navigation leaves this screen at once, but the rest of the setup still runs on
        // this view.
        if (getViewModel().isDirectNavigation()) {
            NavigationHelper.safeNavigate(
                findNavController(),
                LoginNavigationActions.actionWithoutParentalPin()
            )
        }
        if (getViewModel().parentalPinSetupRequested) {
            if (getViewModel().isUserLoggedIn()) {
                NavigationHelper.safeNavigate(
                    findNavController(),
                    LoginNavigationActions.actionWithoutParentalPin()
                )
            } else {
                getBinding().footerSection.tvTitle.text = getString(R.string.dth_without_binge)
            }
        }

        // Sets the keyboard action to Go; no editor action listener is attached in the code shown.
        getBinding().header.et.imeOptions = EditorInfo.IME_ACTION_GO

        // Holds the number field to 10 characters. beforeTextChanged allows up to 15 characters
        // unless the change inserts exactly 10. onTextChanged cuts anything of 10 or more back to
        // its first 10, and afterTextChanged locks the limit at 10 once the length is 10.
        getBinding().header.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // At exactly 10 characters the keyboard closes, the cursor goes to the end and the
                // limit shrinks to 10.
                if (s != null && s.length == 10) {
                    getBinding().root.hideKeyboard()
                    getBinding().header.et.setSelection(10)
                    getBinding().header.et.setMaxLength(s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (after == 10) {
                    getBinding().header.et.setMaxLength(after)
                } else {
                    getBinding().header.et.setMaxLength(15)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) < 10) {
                    getBinding().header.tilNumber.clearError()
                    getBinding().header.et.background.level = 0
                } else {
                    val maxLength = getBinding().header.et.getMaxLength()
                    // Typing an 11th digit: after is 1, so the limit is 15; count 1 ≤ 14, so the
                    // text is cut to its first 10. That setText inserts 10 characters, so the
                    // limit is 10 and count 10 ≤ 9 fails, which stops any loop.
                    if (count <= (maxLength?.minus(1) ?: 0)) {
                        getBinding().header.et.setText(Editable.Factory.getInstance().newEditable(s?.take(10)))
                    }
                }
                // The submit button is enabled only at 10 characters or more.
                getBinding().secondaryButton.isEnabled = (s?.length ?: 0) >= 10

                // setMobileNumber is called here only when one change inserts exactly 10
                // characters, such as a 10-digit paste or the truncating setText above.
                if (count == 10) {
                    getViewModel().setMobileNumber(s.toString())
                }
            }
        })

        // Missing preference texts become empty strings, which leaves the clickable span zero
        // characters long.
        setupTermsLink(getAppPreferences().getTermsPrefixText() ?: "", getAppPreferences().getTermsLinkText() ?: "")

        // Only the first matching flow sets the footer title; when none applies, the title keeps
        // its layout value.
        when {
            getViewModel().parentalPinSetupRequested && !getViewModel().isUserLoggedIn() -> {
                getBinding().footerSection.tvTitle.text = getString(R.string.dth_without_binge)
            }
            getViewModel().parentalPinSetupRequested && getViewModel().isUserLoggedIn() -> {
                loadLogo()
                getBinding().footerSection.tvTitle.text = getString(R.string.personalise_account)
                getViewModel().setMobileNumber(getAppPreferences().getRmn())
            }
            getViewModel().isParentalLockFlow() -> {
                getBinding().footerSection.tvTitle.text = getString(R.string.parental_lock_account)
            }
        }

        // showOtpScreen hides rmnGroup, so when the OTP step was opened from the navigation
        // arguments the number-entry analytics and keyboard are skipped.
        val binding = getBinding()
        if (binding.rmnGroup.isVisible) {
            getViewModel().screenName = "LOGIN-RMNENTRY-PAGE"
            // "PREVUSED" when the user arrived with a previously used number, "NEW" otherwise.
            val pageInvokeFlow = if (guestLoginViewModel.selectedRmnDetails != null) "PREVUSED" else "NEW"
            loginAnalytics.onLoginPageVisit(
                pageInvokeFlow,
                getViewModel().loginSource,
                getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
                getViewModel().qrCodeLoginDetails?.data?.loginMode
            )

            lifecycleScope.launch {
                binding.header.et.focusAndShowKeyboard()
            }
        }

        binding.statusSection.tvResendOtpGuestLoginVerifyOtp.setOnClickListener { onResendOtpClick(binding) }

        // Fields 5 and 6 are shown and wired only in six-digit mode. Every active field gets its
        // own OtpDigitWatcher, a click listener that clears the error state and this fragment as
        // key listener.
        binding.statusSection.clEtOtpContainer.apply {
            if (!useCompactOtp) {
                etOtpDig5.visibility = View.VISIBLE
                etOtpDig6.visibility = View.VISIBLE
                etOtpDig5.addTextChangedListener(OtpDigitWatcher(etOtpDig5))
                etOtpDig6.addTextChangedListener(OtpDigitWatcher(etOtpDig6))
                etOtpDig5.setOnClickListener { showErrorState(false) }
                etOtpDig6.setOnClickListener { showErrorState(false) }
                etOtpDig5.setOnKeyListener(this@GuestLoginFragment)
                etOtpDig6.setOnKeyListener(this@GuestLoginFragment)
            }
            etOtpDig1.addTextChangedListener(OtpDigitWatcher(etOtpDig1))
            etOtpDig2.addTextChangedListener(OtpDigitWatcher(etOtpDig2))
            etOtpDig3.addTextChangedListener(OtpDigitWatcher(etOtpDig3))
            etOtpDig4.addTextChangedListener(OtpDigitWatcher(etOtpDig4))
            etOtpDig1.setOnClickListener { showErrorState(false) }
            etOtpDig2.setOnClickListener { showErrorState(false) }
            etOtpDig3.setOnClickListener { showErrorState(false) }
            etOtpDig4.setOnClickListener { showErrorState(false) }

            etOtpDig1.setOnKeyListener(this@GuestLoginFragment)
            etOtpDig2.setOnKeyListener(this@GuestLoginFragment)
            etOtpDig3.setOnKeyListener(this@GuestLoginFragment)
            etOtpDig4.setOnKeyListener(this@GuestLoginFragment)
        }
    }

    /**
     * Resets the error state and digits, logs analytics with empty strings wherever the binding
     * has no view model, and requests a new OTP. Its success event runs showOtpScreen again, which
     * adds one to the request count and rebuilds the timer.
     */
    private fun onResendOtpClick(binding: PlanDetailBinding2) {
        showErrorState(false)
        fillOtpDigits("", false)
        loginAnalytics.onOtpInvoke(
            binding.viewModel?.loginFlow ?: "",
            binding.viewModel?.getTransactionId() ?: "",
            binding.viewModel?.userMobileNumber ?: "",
            binding.viewModel?.loginSource ?: ""
        )
        loginAnalytics.onOtpResend(getViewModel().userMobileNumber, getViewModel().loginSource)
        // Stored so the OTP body text shows the number the code was resent to.
        mobileNumber = binding.viewModel?.userMobileNumber ?: ""
        binding.viewModel?.generateOtp()
        getBinding().statusSection.tvResendOtpGuestLoginVerifyOtp.disableWithDim()
    }

    private fun submitMobileNumber() {
        // Nothing happens unless the view model's number is exactly 10 characters long.
        if (getViewModel().userMobileNumber.length == 10) {
            mobileNumber = getViewModel().userMobileNumber
            loginAnalytics.onOtpInvoke(
                getViewModel().loginFlow,
                getViewModel().getTransactionId().orEmpty(),
                getViewModel().userMobileNumber,
                getViewModel().loginSource
            )
            loginAnalytics.onRmnEnter(
                getViewModel().loginSource,
                getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
                getViewModel().qrCodeLoginDetails?.data?.loginMode
            )
            getViewModel().generateOtp()
        }
    }

    /**
     * Reads the fields into the view model's otp, logs the entry and validates, passing whether
     * the code came from SMS.
     */
    private fun submitOtp() {
        val otp = getEnteredOtpText()
        getViewModel().otp = otp
        loginAnalytics.onOtpEnter(
            "MOBILE",
            getViewModel().userMobileNumber,
            getViewModel().loginSource,
            getViewModel().qrCodeLoginDetails?.data?.sourcePlatform,
            getViewModel().qrCodeLoginDetails?.data?.loginMode
        )
        getViewModel().validateOtp(otpComplete)
    }

    /**
     * Only the first character of field 1 is used, because that field can briefly hold a whole
     * pasted code before the watcher spreads it. A blank first field becomes a space that trim
     * removes: fields "", "2", "3", "4" give "234", which is too short to auto-submit.
     */
    private fun getEnteredOtpText(): String {
        return buildString {
            val otpBinding = getBinding().statusSection.clEtOtpContainer

            val firstDigit = otpBinding.etOtpDig1.text.let { text ->
                if (text.isNotEmpty()) text[0] else ' '
            }

            append(firstDigit)
            append(otpBinding.etOtpDig2.text)
            append(otpBinding.etOtpDig3.text)
            append(otpBinding.etOtpDig4.text)

            if (!useCompactOtp) {
                append(otpBinding.etOtpDig5.text)
                append(otpBinding.etOtpDig6.text)
            }
        }.trim()
    }

    /**
     * Closes the keyboard, logs the not-now event, resets the screen name to number entry and
     * posts "failure" on the loading state.
     */
    private fun onChangeNumberClick() {
        getBinding().root.hideKeyboard()
        loginAnalytics.onLoginPageNotNow(getViewModel().loginSource)
        getViewModel().screenName = "LOGIN-RMNENTRY-PAGE"
        getViewModel().getLoadingState().setValue(Event("failure"))
    }

    private fun onLoginHelpClick() {
        loginAnalytics.onOtpPageBack(getViewModel().userMobileNumber, getViewModel().loginSource)
        // The pop runs in a coroutine on the fragment lifecycle scope rather than directly inside
        // the click callback.
        lifecycleScope.launch {
            findNavController().popBackStack()
        }
    }

    private fun loadLogo() {
        // The configured login logo can be null when config data is missing; a drawable resource
        // is passed alongside it.
        val value = getViewModel().getConfigData()
        getBinding().footerSection.logo.loadImage(value?.loginScreen?.logo, R.drawable.ic_vector_tata)
    }

    /**
     * Turns the digit error look on or off. The text is the given verbiage or the default error
     * string, and the timer text is made INVISIBLE rather than GONE so the layout keeps its space.
     * Each active field's background level is 1 for error and 0 for normal.
     */
    private fun showErrorState(isError: Boolean, message: String? = null, verbiage: String? = null) {
        getBinding().apply {
            statusSection.tvOtpError.text = verbiage ?: getString(R.string.error_message)
            statusSection.tvOtpError.visibility = if (isError) View.VISIBLE else View.GONE
            statusSection.tvOtpTimer.visibility = if (isError) View.INVISIBLE else View.VISIBLE

            statusSection.clEtOtpContainer.apply {
                etOtpDig1.background.level = if (isError) 1 else 0
                etOtpDig2.background.level = if (isError) 1 else 0
                etOtpDig3.background.level = if (isError) 1 else 0
                etOtpDig4.background.level = if (isError) 1 else 0
                if (!useCompactOtp) {
                    etOtpDig5.background.level = if (isError) 1 else 0
                    etOtpDig6.background.level = if (isError) 1 else 0
                }
            }
        }
    }

    /**
     * Shows firstText followed by secondText, with secondText bold, in the button colour and
     * clickable to open the terms screen. LinkMovementMethod is what lets a ClickableSpan inside a
     * TextView receive the tap.
     */
    private fun setupTermsLink(firstText: String, secondText: String) {
        val secondTextSpannable = SpannableString(secondText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both transitions are cleared before navigating, so this fragment leaves and
                // returns without its animations.
                reenterTransition = null
                exitTransition = null
                loginAnalytics.onLicenseAgreementBack()
                NavigationHelper.safeNavigate(findNavController(), LoginNavigationActions.actionToTermsAndConditions())
            }

            override fun updateDrawState(ds: TextPaint) {
                // Override updateDrawState so that we can get rid of the default underline style
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.colorButtonBackground)
            }
        }
        // Make it bold
        secondTextSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, secondTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Set it clickable
        secondTextSpannable.setSpan(clickableSpan, 0, secondTextSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().descriptionText.movementMethod = LinkMovementMethod()
        getBinding().descriptionText.text = SpannableStringBuilder().append(firstText).append(secondTextSpannable)
    }

    /**
     * Runs until its coroutine is cancelled. Each pass scrolls 8 px right while possible, or at
     * the end of the strip rotates the list so the first visible logo leads, then waits 25 ms.
     * That gives about 320 px per second of requested scroll.
     */
    private suspend fun scrollPartnersLoop(recyclerView: RecyclerView, adapter: ProviderLogoAdapter?) {
        if (adapter == null) return

        if (recyclerView.canScrollHorizontally(DIRECTION_RIGHT)) {
            recyclerView.smoothScrollBy(SCROLL_DX, 0)
        } else {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()

            if (firstVisibleItemPosition != null && firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                val currentList = adapter.currentList
                // Move the items already scrolled past to the end so the logos keep looping
                val reorderedList = currentList.subList(firstVisibleItemPosition, currentList.size) + currentList.subList(0, firstVisibleItemPosition)
                adapter.submitList(reorderedList)
            }
        }

        // delay is cancellable, so destroying the view stops the loop at this point.
        delay(DELAY_BETWEEN_SCROLL_MS)
        scrollPartnersLoop(recyclerView, adapter)
    }

    /**
     * Scroll tuning: direction 1 means right for canScrollHorizontally, with the step in pixels,
     * the pause in milliseconds and the view cache size.
     */
    companion object {
        private const val DIRECTION_RIGHT = 1
        private const val SCROLL_DX = 8
        private const val DELAY_BETWEEN_SCROLL_MS = 25L
        private const val ITEM_CACHE = 8
    }

    override fun isOtpScreenVisible(): Boolean {
        return useSystemBackground
    }

    override fun getViewModelClass(): Class<*> {
        return OtpLoginViewModel::class.java
    }

    /**
     * The grandparent fragment owns the view model, so it is shared with sibling screens;
     * requireParentFragment throws IllegalStateException unless this fragment is nested two levels
     * deep.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireParentFragment().requireParentFragment()
    }

    /**
     * Used by OtpDigitWatcher to pick the four- or six-field rules.
     */
    fun isCompactOtp(): Boolean {
        return useCompactOtp
    }

    private fun showToast(error: ErrorModel) = ToastUtils.showToast(context, error.message)

    /**
     * One watcher per digit field, told apart by the view id. After a change, one character moves
     * focus forward and an empty field moves it back. Field 1 also spreads a full pasted code and
     * clears everything for other lengths. onTextChanged submits as soon as the combined fields
     * reach the mode's length.
     */
    inner class OtpDigitWatcher(private val view: View) :
        TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            val otpBinding = getBinding().statusSection.clEtOtpContainer
            val currentId = view.id

            when (currentId) {
                otpBinding.etOtpDig1.id -> {
                    when (text.length) {
                        // A single typed digit in field 1 marks the code as not from SMS and moves
                        // to field 2.
                        1 -> {
                            otpComplete = false
                            otpBinding.etOtpDig2.requestFocus()
                        }
                        // Either length reaches fillOtpDigits, which then checks the current mode;
                        // a six-character paste in four-digit mode fills nothing and leaves the
                        // field as it is.
                        OtpListener.compactOtpLength,
                        OtpListener.otpLength -> {
                            fillOtpDigits(text, false)
                        }
                        else -> {
                            fillOtpDigits("", false)
                        }
                    }
                }

                otpBinding.etOtpDig2.id -> {
                    when (text.length) {
                        1 -> otpBinding.etOtpDig3.requestFocus()
                        0 -> otpBinding.etOtpDig1.requestFocus()
                    }
                }

                otpBinding.etOtpDig3.id -> {
                    when (text.length) {
                        1 -> otpBinding.etOtpDig4.requestFocus()
                        0 -> otpBinding.etOtpDig2.requestFocus()
                    }
                }

                otpBinding.etOtpDig4.id -> {
                    when (text.length) {
                        1 -> {
                            if (isCompactOtp()) {
                                otpBinding.etOtpDig3.requestFocus()
                                return
                            }
                            otpBinding.etOtpDig5.requestFocus()
                        }
                        // In four-digit mode field 4 is the last one, so emptying it drops focus
                        // and closes the keyboard instead of moving back.
                        0 -> {
                            if (isCompactOtp()) {
                                otpBinding.etOtpDig4.clearFocus()
                                getBinding().root.hideKeyboard()
                                return
                            }
                            otpBinding.etOtpDig3.requestFocus()
                        }
                    }
                }

                otpBinding.etOtpDig5.id -> {
                    when (text.length) {
                        1 -> otpBinding.etOtpDig6.requestFocus()
                        0 -> otpBinding.etOtpDig4.requestFocus()
                    }
                }

                otpBinding.etOtpDig6.id -> {
                    when (text.length) {
                        1 -> otpBinding.etOtpDig5.requestFocus()
                        0 -> {
                            otpBinding.etOtpDig5.clearFocus()
                            getBinding().root.hideKeyboard()
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(
            arg0: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int
        ) {
        }

        override fun onTextChanged(
            arg0: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int
        ) {
            // Runs on every change to any digit field, including each setText in fillOtpDigits, so
            // the change that makes the fields full triggers submitOtp.
            if ((isCompactOtp() && getEnteredOtpText().length == OtpListener.compactOtpLength) ||
                (!isCompactOtp() && getEnteredOtpText().length == OtpListener.otpLength)) {
                submitOtp()
            }
        }
    }
}

// The guest login layout's bindings name their views generically; these are the names this screen uses.
private val PlanDetailBinding2.header: FormFieldBinding get() = devicesInfo
private val PlanDetailBinding2.footerSection: ContentDetailBinding7 get() = validityInfo
private val PlanDetailBinding2.statusSection: TextGroupBinding get() = planInfo
private val PlanDetailBinding2.primaryButton get() = planActivate
private val PlanDetailBinding2.secondaryButton get() = planDeActivate
private val PlanDetailBinding2.rmnGroup get() = planInfoGroup
private val PlanDetailBinding2.descriptionText get() = price
private val PlanDetailBinding2.viewModel get() = model
private fun PlanDetailBinding2.setViewModel(viewModel: OtpLoginViewModel) = setModel(viewModel)
private val FormFieldBinding.et get() = prefixInput
private val FormFieldBinding.tilNumber get() = inputLayout
private val FormFieldBinding.tvFreeTrialInfo get() = titleView
private val ContentDetailBinding7.imgBack get() = closeButton
private val ContentDetailBinding7.logo get() = iconImage
private val ContentDetailBinding7.partnerRV get() = recyclerView
private val ContentDetailBinding7.tvTitle get() = titleText
/**
 * The OTP container is the EditFormBinding included as button; its six inputs map in order to
 * etOtpDig1 through etOtpDig6 below.
 */
private val TextGroupBinding.clEtOtpContainer: EditFormBinding get() = button
private val TextGroupBinding.tvEnterOtpBody get() = titleText
private val TextGroupBinding.tvOtpError get() = subtitleText
private val TextGroupBinding.tvOtpTimer get() = bodyText
private val TextGroupBinding.tvResendOtpGuestLoginVerifyOtp get() = footerText
private val EditFormBinding.etOtpDig1 get() = emailInput
private val EditFormBinding.etOtpDig2 get() = passwordInput
private val EditFormBinding.etOtpDig3 get() = nameInput
private val EditFormBinding.etOtpDig4 get() = phoneInput
private val EditFormBinding.etOtpDig5 get() = otpInput
private val EditFormBinding.etOtpDig6 get() = codeInput
