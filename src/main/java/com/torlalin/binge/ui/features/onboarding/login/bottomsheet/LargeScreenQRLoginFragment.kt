/*
 * Shows a confirmation sheet for a QR-code sign-in started on a larger screen, with its text taken
 * from navigation arguments. bindData fills the labels from qrCodeLoginDetails.data, or shows an
 * error and opens the dashboard when that data is missing, and then wires the two buttons.
 * Confirming either logs in with the QR auth key and redirect code or, when logged out, starts
 * phone login with the "LARGE-SCREEN-QR" source and closes. Dismiss and toggle streams on the
 * SubscriptionViewModel close the sheet or open device management for a result. Only result code
 * 47 from that screen retries the QR login.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.analytics11.AnalyticsSource
import app.analytics13.LoginEventTracker
import app.binge.userflow.SubscriptionViewModel
import app.databinding.ImageTextBinding2 as ImageTextBinding
import app.databinding.SelectionBindingBase
import app.login.LargeScreenQRLoginFragmentArgs
import app.ui.base.BaseBindingFragment
import app.ui.common.GradientTextSpan
import app.ui.util.setOnDebouncedClickListener
import app.util.ActivityNavigator
import app.util.ToastUtils
import app.ui.base.BaseActivity

import com.torlalin.binge.R
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity

import common.Resource

class LargeScreenQRLoginFragment : BaseBindingFragment<SelectionBindingBase, SubscriptionViewModel>(true,true) {
    override fun getLayoutId(): Int = R.layout.fragment_qr_login_otp

    /**
     * Navigation arguments for this sheet; every use reads qrCodeLoginDetails.data through
     * null-safe calls.
     */
    private val qrViewModel : LargeScreenQRLoginFragmentArgs by navArgs()
    override fun getViewModelClass() = SubscriptionViewModel::class.java

    override fun observeViewModel() {
        getViewModel().getDismissLiveData().observe(viewLifecycleOwner) { onDismissObserved(it) }
        getViewModel().getToggleLiveData().observe(viewLifecycleOwner) { onDeviceListRequested(it) }
    }

    private fun setupClickListeners() {
        binding.button.setOnClickListener {
            onPrimaryClick(it)
        }

        binding.textThird.setOnDebouncedClickListener {
            onNotNowClick(it)
        }
    }

    lateinit var loginAnalytics: LoginEventTracker

    private fun onPrimaryClick(view: View) {
        qrViewModel.qrCodeLoginDetails.data?.let {
            loginAnalytics.onQrConfirmProceed("${it.sourcePlatform}","${it.loginMode}")
        }
        // When not logged in, login starts with the large-screen source and the sheet closes.
        if(getViewModel().isLoggedIn()){
            // String templates turn a null authKey or redirectCode into the text "null", so the
            // call always receives non-null strings.
            getViewModel().loginWithQrCode(
                "${qrViewModel.qrCodeLoginDetails.data?.authKey}",
                "${qrViewModel.qrCodeLoginDetails.data?.redirectCode}",

            )
        }else{
            getViewModel().getPreviouslyUsedMobileNumbers(loginSource = "LARGE-SCREEN-QR")
            dismiss()
        }
    }

    private fun onNotNowClick(view: View) {
        qrViewModel.qrCodeLoginDetails.data?.let {
            loginAnalytics.onQrConfirmExit("${it.sourcePlatform}","${it.loginMode}")
        }

        // This local binding hides the fragment's own binding and only inflates the custom view
        // shown in the toast.
        val binding: ImageTextBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_toast_success_failure, null, false)
        val spannable =
            SpannableString.valueOf(
                String.format(
                    getString(R.string.unlock_plan),
                    getString(R.string.plans)
                )
            )
        // The span starts two characters before the end of the unformatted template; when the
        // template ends in a two-character placeholder such as %s, it covers the inserted plans
        // text up to the end.
        val startIndex = getString(R.string.unlock_plan).length - 2
        val endIndex = spannable.length
        spannable.setSpan(
            GradientTextSpan(
                spannable.toString(),
                getString(R.string.plans),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.primary_purple),
                    ContextCompat.getColor(requireContext(), R.color.primary_purple)
                ), null
            ), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.label.setText(spannable)
        binding.icon.setImageResource(R.drawable.ic_star)
        ToastUtils.makeToast(
            context,
            binding.root,
            7
        )
        // The sheet closes right after the toast, whether or not the QR details were present.
        dismiss()
    }

    private fun onDismissObserved(resource: Resource<*>){
        (resource.data as Boolean?) ?: return
        dismiss()
    }

    private fun onDeviceListRequested(resource: Resource<Boolean>) {
        // As with dismissal, any non-null value, even false, opens the device-management screen.
        resource.data?:return
        activity?.let { activity ->
            startActivityForResult(
                Intent(activity, DeviceListManagementActivity::class.java).apply {
                    putExtra("tempBaid", sessionStore?.getBaId())
                    // Always true here, whereas GuestBAIDListingFragment sets it from the login
                    // source.
                    putExtra("fromQrCodeJourney", true)
                    putExtra("isDeviceReviewOnMaxLimitReached",true)
                    putExtra("KEY_SOURCE_PLATFORM", qrViewModel.qrCodeLoginDetails.data?.sourcePlatform)
                    putExtra("KEY_LOGIN_MODE", qrViewModel.qrCodeLoginDetails.data?.loginMode)
                    putExtra("Source", AnalyticsSource.getSource())
                },
                1201
            )
        }
    }

    override fun bindData() {
        qrViewModel.qrCodeLoginDetails.data?.also {
            binding.textSecond.text = it.redirectCode
            binding.textFifth.text = it.signInHeading
            binding.textFourth.text = it.signInSubHeading
            binding.button.text = it.signInCTA
            binding.textThird.text = it.cancelCTA
            binding.textFirst.text = it.signInFooter
            loginAnalytics.onQrCodeScanned("${it.sourcePlatform}","${it.loginMode}")
        }?:kotlin.run {
            context?.also {
                ToastUtils.showErrorToast(it,getString(R.string.msg_something_went_wrong_try_again))
                (it as? BaseActivity<*, *>?)?.also { baseActivity ->
                    ActivityNavigator.openDashboard(baseActivity)
                }
            }
        }
        // Runs in both branches, so the buttons are wired even after the dashboard has been
        // opened.
        setupClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1201 -> {
                // Only result code 47 is handled; OK, canceled and every other code do nothing
                // here.
                when (resultCode) {
                    47 -> {
                        getViewModel().loginWithQrCode(
                            "${qrViewModel.qrCodeLoginDetails.data?.authKey}",
                            "${qrViewModel.qrCodeLoginDetails.data?.redirectCode}",
                        )
                    }
                }
            }
        }
    }

    /**
     * Scoping the SubscriptionViewModel to the activity when attached shares it with the activity;
     * otherwise the main_nav graph's store is used, and findNavController throws if no
     * NavController is found.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        activity ?:
        findNavController().getViewModelStoreOwner(R.id.main_nav)
}
