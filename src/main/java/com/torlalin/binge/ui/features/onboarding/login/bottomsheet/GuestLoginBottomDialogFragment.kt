package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import analytics.subscription.SubscriptionAnalytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.account.SessionStore
import app.analytics13.LoginEventTracker
import app.base2.FragmentInjector
import app.databinding.FragmentHostBinding2
import app.login.GuestLoginBottomDialogFragmentArgs
import app.login.OtpLoginViewModel
import appsflyer.AppsFlyerHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlalin.binge.R
import com.torlalin.binge.pubnub.LocalBroadcastHelper
import com.torlalin.binge.ui.features.home.LandingActivity

/**
 * Bottom sheet hosting the login screens (previously used numbers or mobile entry, OTP, account
 * pick). They share its OtpLoginViewModel; a login result posted on the loading state closes it
 * (after a new login, once the plan fetched with it is saved).
 */
class GuestLoginBottomDialogFragment : BottomSheetDialogFragment() {

    private val args: GuestLoginBottomDialogFragmentArgs by navArgs()
    lateinit var appsFlyerHelper: AppsFlyerHelper
    lateinit var subscriptionAnalytics: SubscriptionAnalytics
    lateinit var loginEventTracker: LoginEventTracker
    lateinit var sessionStore: SessionStore
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var broadcastHelper: LocalBroadcastHelper
    private lateinit var binding: FragmentHostBinding2

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_login_bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(OtpLoginViewModel::class.java)
        viewModel.loginSource = args.loginSource
        viewModel.qrCodeLoginDetails = args.qrCodeLoginDetails
        viewModel.usedMobileNumbers = args.previouslyUsedMobileNumbersList?.toList().orEmpty()
        viewModel.parentalPinSetupRequested = args.isParentalPinSetupRequested
        viewModel.parentalPinVerificationRequested = args.isParentalPinVerificaitionRequested
        viewModel.setJourneyType(args.loginJourneySourceForAPI)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // A login that created the user also fetched its plan: the sheet closes once that plan is
        // saved (purchaseFailedResult, posted on the answer or an error), handed to the landing's bar.
        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            if (it?.data is String && (viewModel.getNewBingeUserResponse().value == null || viewModel.purchaseFailedResult.value != null)) dismiss()
        }
        viewModel.purchaseFailedResult.observe(viewLifecycleOwner) {
            it?.let { (activity as? LandingActivity)?.observeLoginState(it) }
            if (viewModel.getLoadingState().value?.data is String) dismiss()
        }
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            childFragmentManager.beginTransaction().replace(binding.fragmentContainerView1.id, host).commitNow()
            val graph = host.navController.navInflater.inflate(R.navigation.home)
            // Known numbers are listed first; without any the mobile number is entered.
            graph.setStartDestination(
                if (args.previouslyUsedMobileNumbersList.isNullOrEmpty()) R.id.guestLoginFragment else R.id.usedRMNListingFragment
            )
            host.navController.setGraph(graph, arguments)
        }
    }
}
