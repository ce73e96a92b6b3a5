/*
 * Drives a two-pass PIN entry on one set of four digit fields. firstPin holds the first pass, and
 * a second pass that matches it is sent to ParentalControlViewModel.submitPin. When pinReset
 * fires, the lock flag is set, a ParentalControlBottomSheetResult is left on the previous
 * back-stack entry, and the screen pops. When pinCreate fires, its error message is shown in
 * detailText. args supplies the action, the rating, and the nudge and content data passed back in
 * the result.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet

import android.content.Context
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torlalin.binge.R
import app.base2.FragmentInjector
import app.databinding.PartnerPackLayoutBinding
import app.ui.base.BaseFragment
import app.analytics13.LoginEventTracker
import app.parental.ParentalControlViewModel
import app.parentalcontrol.ParentalControlBottomDialogFragmentArgs
import com.torlalin.binge.data.networking.models.ErrorModel
import javax.inject.Inject

/**
 * Sets the parental-control PIN: the PIN is typed twice, and a matching pair is saved with the
 * rating chosen before. On success the result goes back to the screen that opened this one.
 */
class ParentalPinSetupFragment : BaseFragment<PartnerPackLayoutBinding, ParentalControlViewModel>() {

    @Inject
    lateinit var loginEventTracker: LoginEventTracker

    /**
     * The arguments are read through the parental control sheet's generated args class.
     */
    private val args: ParentalControlBottomDialogFragmentArgs by navArgs()

    // The first entry, kept while the PIN is typed again
    private var firstPin: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_parental_pin_setup

    override fun getViewModelClass(): Class<*> = ParentalControlViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        // sessionPin is set to the action that opened the sheet, before the title is built from
        // the same value.
        viewModel.sessionPin = args.actionBeforeOpeningBottomSheet
        binding.titleText.text = viewModel.toPinActionLabel(args.actionBeforeOpeningBottomSheet)
        binding.subtitleText.text = getString(R.string.header_title_parental_pin_setup)
        binding.primaryButton.text = getString(R.string.continue_text)
        binding.detailText.visibility = View.GONE
    }

    override fun setupListeners() {
        binding.primaryButton.setOnClickListener {
            val pin = enteredPin()
            // Fewer than four characters means a digit is still empty, so the tap is ignored and
            // nothing changes.
            if (pin.length < 4) return@setOnClickListener
            val first = firstPin
            // First pass: e.g. typing 1234 stores "1234" and clears the fields for the second
            // pass.
            if (first == null) {
                firstPin = pin
                clearPin()
            } else if (first != pin) {
                binding.detailText.text = getString(R.string.pl_error_password_no_match)
                binding.detailText.visibility = View.VISIBLE
                clearPin()
            } else {
                binding.detailText.visibility = View.GONE
                // A missing stored OTP is sent as an empty string. The rating chosen before comes
                // from args.ageRatingValue.
                viewModel.submitPin(pin, appPreferences().getOtp() ?: "", true, args.ageRatingValue)
            }
        }
    }

    override fun observeViewModel() {
        // pinReset is the success signal: the lock is stored as "yes" before the result is handed
        // back.
        viewModel.pinReset.observe(viewLifecycleOwner) {
            // A saved PIN turns the lock on, as the rating screen's tablet branches do
            appPreferences().setParentalLock("yes")
            // The result must be set before popBackStack, because after the pop the previous entry
            // is a different one. firstPin matches the submitted PIN, since submitPin only runs
            // when both passes match.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "parentalControlBottomDialogResult",
                ParentalControlBottomSheetResult("success dismiss", firstPin,
                    args.actionBeforeOpeningBottomSheet, args.fromNudge, args.contentItem)
            )
            // Returns to the screen that opened this one, which reads the result under the key
            // "parentalControlBottomDialogResult".
            findNavController().popBackStack()
        }
        viewModel.pinCreate.observe(viewLifecycleOwner) {
            // The data is read as an ErrorModel. Null data leaves the text empty but still shows
            // the detail line.
            binding.detailText.text = (it.data as ErrorModel?)?.message
            binding.detailText.visibility = View.VISIBLE
        }
    }

    /**
     * Joins the four fields in order, e.g. "1", "2", "", "4" gives "124", which is shorter than
     * four and so is refused at the length check.
     */
    private fun enteredPin(): String = binding.footerLayout.run {
        listOf(digit1, digit2, digit3, digit4).joinToString("") { it.text.toString() }
    }

    /**
     * Clears all four fields for the next pass or a retry.
     */
    private fun clearPin() = binding.footerLayout.run {
        listOf(digit1, digit2, digit3, digit4).forEach { it.text = null }
    }
}
