/*
 * Last step of account linking: shows the subID argument as the button label and pops the back
 * stack to a fixed destination when the button is clicked. The argument is read lazily from the
 * fragment's Bundle through ArgumentsProvider, which throws if the fragment has no arguments.
 */
package com.torlalin.binge.ui.features.link_accounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.databinding.GuidedButtonBinding
import app.ui.base.BaseFragment
import androidx.navigation.NavArgsLazy
import ui.linkaccounts.LinkAccountsSuccessfulFragmentArgs
import ui.linkaccounts.LinkAccountsViewModel

class LinkAccountsSuccessfulFragment : BaseFragment<GuidedButtonBinding, LinkAccountsViewModel>() {
    private val successViewModel: LinkAccountsSuccessfulFragmentArgs by NavArgsLazy(LinkAccountsSuccessfulFragmentArgs::class, ArgumentsProvider(this))

    override fun getLayoutId(): Int = 2131558545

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
        binding.button.setOnClickListener {
            onContinueClicked(it)
        }
    }

    override fun setupListeners() {
        // The first access here builds the args object, so the arguments Bundle must already be
        // set when listeners are set up.
        binding.setLabel(successViewModel.subID)
    }

    private fun onContinueClicked(view: View) {
        // With inclusive set to false, the destination with this id stays on the stack and only
        // the screens above it are removed.
        findNavController().popBackStack(2131361877, false)
    }

    override fun getViewModelClass(): Class<LinkAccountsViewModel> = LinkAccountsViewModel::class.java
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this
}
