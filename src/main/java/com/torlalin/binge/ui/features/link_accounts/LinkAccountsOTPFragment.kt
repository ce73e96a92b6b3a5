/*
 * Second step: shows a heading with the masked number and reads a code from the input. Once the
 * code is at least six characters long, it moves to the success screen with the number as subID.
 * The number arrives as the rmn navigation argument, which is read lazily through
 * ArgumentsProvider and copied into subId in setupListeners.
 */
package com.torlalin.binge.ui.features.link_accounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.util.hideKeyboard
import app.databinding.PageIndicatorBinding
import app.ui.base.BaseFragment
import app.util.AppUtils as DateUtils
import app.util.NavigationHelper
import androidx.navigation.NavArgsLazy
import java.util.Locale
import ui.linkaccounts.LinkAccountsOTPFragmentArgs
import ui.linkaccounts.LinkAccountsViewModel

class LinkAccountsOTPFragment : BaseFragment<PageIndicatorBinding, LinkAccountsViewModel>() {
    /**
     * Holds the rmn argument once setupListeners has run; both the heading and the success action
     * read it.
     */
    private var subId: String = ""
    /**
     * Built on first access from the fragment arguments; ArgumentsProvider throws
     * IllegalStateException if those are null.
     */
    private val otpViewModel: LinkAccountsOTPFragmentArgs by NavArgsLazy(LinkAccountsOTPFragmentArgs::class, ArgumentsProvider(this))

    override fun getLayoutId(): Int = 2131558547

    override fun setupObservers() {
    }

    // Supplies the navigation arguments of the fragment
    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setHeading(
                String.format(Locale.US,
                        getString(2132018246),
                        DateUtils.maskMobileNumber(subId)))
    }

    override fun setupListeners() {
        subId = otpViewModel.rmn
        binding.nextButton.setOnClickListener {
            onVerifyClicked(it)
        }

        binding.footerView.setOnClickListener {
            onResendClicked(it)
        }
    }

    private fun onVerifyClicked(view: View) {
        if(isOtpValid()) {
            val otp = binding.headerView.inputField.text.toString()

            NavigationHelper.navigate(findNavController(),
                    LinkAccountsSuccessfulDirections.actionToSuccessful(subId))
        }
        // Runs whether or not the code passed, so the keyboard closes on every tap.
        view.hideKeyboard()
    }

    private fun onResendClicked(view: View) {
    }

    private fun isOtpValid(): Boolean {
        // Any code shorter than six characters, such as "12345", sets an error and fails; six or
        // more characters pass.
        return if(binding.headerView.inputField.text.toString().length < 6) {
            binding.headerView.inputLayout.error = getString(2132017670)
            false
        } else {
            true
        }
    }

    override fun getViewModelClass(): Class<LinkAccountsViewModel> = LinkAccountsViewModel::class.java
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this
}
