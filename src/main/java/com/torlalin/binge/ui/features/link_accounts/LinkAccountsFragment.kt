/*
 * First step of account linking: takes a mobile number from the input field and checks its length.
 * If the check passes, it goes to the OTP screen with the text as the rmn argument. The retry
 * button starts the submit, validateInput puts any error on the input layout, and the
 * LinkAccountsViewModel is scoped to this fragment.
 */
package com.torlalin.binge.ui.features.link_accounts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.util.clearError
import app.ui.util.hideKeyboard
import app.databinding.ScrollStatusBinding
import app.ui.base.BaseFragment
import app.util.NavigationHelper
import ui.linkaccounts.LinkAccountsViewModel

class LinkAccountsFragment : BaseFragment<ScrollStatusBinding, LinkAccountsViewModel>() {
    override fun getLayoutId(): Int = 2131558546

    override fun setupObservers() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Empties the field each time the view is created, so an earlier number is never shown
        // again.
        binding.statusView.inputField.setText("")
    }

    override fun setupListeners() {
        binding.retryButton.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    private fun onSubmitClicked(view: View) {
        if(validateInput()) {
            NavigationHelper.navigate(findNavController(),
                    LinkAccountsDirections.actionToOtp(binding.statusView.inputField.text.toString()))
        }
    }

    private fun resetInputError() {
        binding.statusView.inputLayout.clearError()
    }

    // A valid mobile number has exactly 10 digits
    private fun validateInput(): Boolean {
        binding.root.hideKeyboard()
        resetInputError()

        // Only the length counts. Ten characters pass, an empty field gets one message, and any
        // other length, say 7, gets a different one.
        return if(binding.statusView.inputField.text.toString().length == 10) true
        else {
            if(binding.statusView.inputField.text.toString().isEmpty()) {
                binding.statusView.inputLayout.error = getString(2132017627)
                false
            } else {
                binding.statusView.inputLayout.error = getString(2132018748)
                false
            }
        }
    }

    override fun getViewModelClass(): Class<LinkAccountsViewModel> = LinkAccountsViewModel::class.java
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this
}
