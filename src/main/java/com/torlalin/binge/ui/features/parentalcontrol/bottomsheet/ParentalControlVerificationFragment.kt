package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import app.base2.FragmentInjector
import app.databinding.DetailsInfoBinding
import app.ui.base.BaseFragment
import app.analytics13.LoginEventTracker
import app.parental.ParentalControlViewModel
import javax.inject.Inject

/**
 * Verifies the parental-control PIN inside the parental control sheet: a verified PIN goes back to
 * the sheet as "pin verified", a refused one shows the server's message.
 */
class ParentalControlVerificationFragment : BaseFragment<DetailsInfoBinding, ParentalControlViewModel>() {

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    override fun getLayoutId(): Int = R.layout.fragment_parental_control_verification

    override fun getViewModelClass(): Class<*> = ParentalControlViewModel::class.java

    // The sheet's view model: this screen sits in the sheet's own nav host
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireParentFragment().requireParentFragment()

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        binding.setModel(viewModel)
        binding.actionButton.text = getString(R.string.continue_text)
        binding.footerText.visibility = View.GONE
    }

    override fun setupListeners() {
        binding.actionButton.setOnClickListener {
            val pin = binding.buttonRow.run { listOf(digit1, digit2, digit3, digit4).joinToString("") { it.text.toString() } }
            if (pin.length < 4) return@setOnClickListener
            viewModel.verifyPin(pin)
        }
    }

    // A refused PIN is told in the footer, not in a dialog over the PIN entry
    override fun handleError(errorModel: ErrorModel) {
        binding.footerText.text = errorModel.message
        binding.footerText.visibility = View.VISIBLE
        binding.buttonRow.run { listOf(digit1, digit2, digit3, digit4).forEach { digit -> digit.text = null } }
    }
}
