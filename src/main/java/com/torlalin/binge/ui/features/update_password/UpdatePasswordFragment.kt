/*
 * Screen for changing a password with three fields: current password (packThree), new password
 * (packTwo) and confirmation (packOne). Text watchers turn the submit button on once all three
 * hold text. Tapping it checks the values read from the view model and, if they pass, calls
 * submit. The result comes back through the observed passwordUpdateResult, and a success dialog
 * then returns the user to login. The view model is tied to the contentPlayerFragment back stack
 * entry, and its contact id is set from the navigation arguments before the layout is bound to it.
 */
package com.torlalin.binge.ui.features.update_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import app.databinding.BaseScreenBinding
import app.ui.base.BaseFragment
import app.ui.util.hideKeyboard

import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ForgetPasswordResponse
import com.torlalin.binge.ui.features.dialog.DialogModel

import androidx.navigation.NavArgsLazy

import java.net.HttpURLConnection

import listener.DialogActionListener

import app.api.ApiClient
import onboarding.ContactProvider
import app.onboarding.OnboardingViewModel

import app.common.Resource

/**
 * Layout, view model class and owner come from the overrides below, which BaseFragment is expected
 * to call.
 */
class UpdatePasswordFragment : BaseFragment<BaseScreenBinding, OnboardingViewModel>() {
    // Navigation arguments of this screen, read from the fragment's arguments bundle
    val args: ContactProvider by NavArgsLazy(ContactProvider::class) {
        // The arguments are parsed on first access of args, in onActivityCreated, and that access
        // fails here if the fragment was created without a bundle.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Must be assigned before setupListeners runs, or the first trackScreen call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updatePasswordAnalytics: ApiClient

    /**
     * With a value of 1, any non-empty field counts as filled, so "a" (length 1) passes the length
     * checks below.
     */
    private val minPasswordLength = 1

    override fun getLayoutResId(): Int = R.layout.fragment_update_password

    /**
     * The view model lives on the contentPlayerFragment back stack entry, so it is shared with
     * other screens using that entry; getBackStackEntry throws if that destination is not on the
     * back stack.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = findNavController().getBackStackEntry(R.id.contentPlayerFragment)

    override fun getViewModelClass(): Class<*> = OnboardingViewModel::class.java

    override fun showError(errorModel: ErrorModel) {
        // Any status other than 200 or 0, for example 500, gets a dialog with the server title,
        // message and status code; 200 and 0 fall through to the code-based handling below.
        if (errorModel.statusCode != HttpURLConnection.HTTP_OK && errorModel.statusCode != 0) {
            showDialog(
                DialogModel(
                    false,
                    R.drawable.warning_circle,
                    errorModel.title,
                    "Ok",
                    null,
                    errorModel.message,
                    errorModel.statusCode
                ),
                object : DialogActionListener {
                    override fun onPrimaryAction() {
                        dismissDialog()
                    }

                    override fun onSecondaryAction() {
                        dismissDialog()
                    }

                    override fun onDismiss() {}
                }
            )
        } else {
            // Error code 6031 is shown inline under the current-password field instead of in a
            // dialog.
            if (errorModel.code == 6031) {
                binding.packThree.inputLayout.error = errorModel.message
            } else {
                showDialog(
                    DialogModel(
                        false,
                        R.drawable.warning_circle,
                        errorModel.message,
                        "Ok",
                        null
                    ),
                    object : DialogActionListener {
                        override fun onPrimaryAction() {
                            if (activity == null) {
                                // Throws if the fragment is no longer attached to an activity when
                                // the button is pressed, before the dialog is dismissed.
                                throw IllegalStateException()
                            }

                            dismissDialog()
                        }

                        override fun onSecondaryAction() {
                            dismissDialog()
                        }

                        override fun onDismiss() {}
                    }
                )
            }
        }
    }

    override fun observeViewModel() {
        // Bound to the view lifecycle, so every emission while the view exists goes to
        // handlePasswordUpdateResult.
        viewModel.passwordUpdateResult().observe(viewLifecycleOwner) { resource ->
            handlePasswordUpdateResult(resource)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The contact id goes into the shared view model before binding, so it is already set when
        // the user can press submit.
        viewModel.setContactId(args.contactId)
        binding.setViewModel(viewModel)

        setupPasswordFieldTracking()
        setupKeyboardActions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward axis for enter and exit, backward for return and reenter, each lasting 500 ms.
        val forward = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            duration = 500
        }
        enterTransition = forward

        val backward = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            duration = 500
        }
        returnTransition = backward
        reenterTransition = backward
        exitTransition = forward
    }

    override fun setupListeners() {
        // Records a screen view each time listeners are set up, then hooks the submit button.
        updatePasswordAnalytics.trackScreen()
        binding.button.setOnClickListener(::onSubmitClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts the window back into adjust-pan mode as the view is torn down.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setupPasswordFieldTracking() {
        // All three fields get a show/hide toggle; only the new and confirm watchers hide their
        // icon again when the field is empty.
        binding.packThree.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        binding.packTwo.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        binding.packOne.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE

        binding.packOne.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
                binding.packOne.inputLayout.isEndIconVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.packTwo.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
                binding.packTwo.inputLayout.isEndIconVisible = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.packThree.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButtonState()
                binding.packThree.inputLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Runs on every keystroke in any field, so errors from a failed submit or from code 6031
     * disappear as soon as the user types. Example: new "abc", confirm "", current "x" leaves the
     * button disabled.
     */
    fun updateSubmitButtonState() {
        clearErrors()

        val newPasswordFilled = (binding.packTwo.inputField.text?.length ?: 0) >= minPasswordLength
        val confirmPasswordFilled = (binding.packOne.inputField.text?.length ?: 0) >= minPasswordLength
        val currentPasswordFilled = (binding.packThree.inputField.text?.length ?: 0) >= minPasswordLength

        binding.button.isEnabled = newPasswordFilled && confirmPasswordFilled && currentPasswordFilled
    }

    private fun setupKeyboardActions() {

        // Done on the current-password field moves focus to the new-password field. The lambda
        // returns requestFocus's Boolean, so the action counts as handled only when focus actually
        // moved.
        binding.packThree.inputField.setOnEditorActionListener { _, _, _ ->
            binding.packTwo.inputField.requestFocus()
        }

        // The confirm field has no listener, so its editor action keeps the default behaviour.
        binding.packTwo.inputField.setOnEditorActionListener { _, _, _ ->
            binding.packOne.inputField.requestFocus()
        }
    }

    private fun onSubmitClicked(view: View) {
        validateAndSubmit()
    }

    /**
     * Reads the values from the view model, not from the fields, and runs every check without
     * stopping early, so several errors can show at once.
     */
    private fun validateAndSubmit() {
        binding.root.hideKeyboard()
        clearErrors()

        var isValid = true
        val currentPassword = viewModel.currentPassword()
        val newPassword = viewModel.newPassword()
        val confirmPassword = viewModel.confirmPassword()

        val requiredErrorMsg = getString(R.string.pl_error_password_required)

        if (currentPassword.isBlank()) {
            binding.packThree.inputField.error = requiredErrorMsg
            isValid = false
        }

        // isBlank rejects whitespace, so "   " fails even though its length of 3 meets the
        // minimum.
        if (newPassword.isBlank() || newPassword.length < minPasswordLength) {
            binding.packTwo.inputLayout.error = getString(R.string.pl_error_password_required)
            isValid = false
        }

        // Exact, case-sensitive match: "Secret" and "secret" are reported as a mismatch.
        if (confirmPassword != newPassword) {
            binding.packOne.inputLayout.error = getString(R.string.pl_error_password_no_match)
            isValid = false
        }

        if (isValid) {
            viewModel.submit()
        } else {
            // The same required-password message is tracked whichever check failed, including a
            // confirmation mismatch.
            updatePasswordAnalytics.trackError(requiredErrorMsg)
        }
    }

    private fun handlePasswordUpdateResult(resource: Resource<*>) {
        // Unchecked cast; when data is null no dialog appears and nothing is tracked.
        val response = resource.data as ForgetPasswordResponse?

        if (response != null) {
            updatePasswordAnalytics.trackSuccess()
            showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        showDialog(
            DialogModel(
                false,
                R.drawable.ic_success,
                getString(R.string.pl_label_password_updated),
                getString(R.string.pl_button_login),
                null
            ),
            object : DialogActionListener {
                override fun onPrimaryAction() {
                    dismissDialog()
                    // Pops back to LogInFragment and keeps it, removing every screen above it.
                    findNavController().popBackStack(R.id.LogInFragment, false)
                }

                override fun onSecondaryAction() {
                    dismissDialog()
                    // Removes only this screen from the back stack.
                    findNavController().popBackStack()
                }

                override fun onDismiss() {}
            }
        )
    }

    /**
     * Clears the layout-level errors of all three fields.
     */
    private fun clearErrors() {
        binding.packOne.inputLayout.error = null
        binding.packTwo.inputLayout.error = null
        binding.packThree.inputLayout.error = null
    }
}
