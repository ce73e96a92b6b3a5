/*
 * Shows the address fetched by the shared installation view model and handles the result of an
 * address update. setupViews sets the professional-install flag and requests the address. The
 * addressLiveData observer then fills in the name and address text, binds the primary button to
 * navigate with that response, and fades the container in. When updateResultLiveData delivers code
 * 0, it sets addressUpdatedLiveData and shows a dialog. That dialog's positive action, handled by
 * ConfirmDialogCallback, opens the support screen.
 */
package com.torlalin.binge.ui.features.fsinstallation

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import app.databinding.LoginScreenBaseBinding
import app.state.InstallationViewModel
import android.content.Context
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import listeners.DialogActionListener
import app.ui.util.show
import app.util.ActivityNavigator
import app.util.NavigationHelper
import data.Resource
import com.google.android.material.transition.MaterialFadeThrough
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.AddressResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.ui.features.dialog.DialogModel

class FSConfirmAddressFragment : BaseFragment<LoginScreenBaseBinding, InstallationViewModel>() {

    override fun getViewModelClass() = InstallationViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_confirm_address

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are already set when the base
        // fragment's attach logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupObservers() {
        viewModel.addressLiveData.observe(viewLifecycleOwner) { resource ->
            bindAddress(resource)
        }
        viewModel.updateResultLiveData.observe(viewLifecycleOwner) {
            handleUpdateResult(it)
        }
    }

    override fun setupViews() {
        // The professional-install flag is set on the shared view model before the address request
        // is made.
        viewModel.setProfessionalInstall(true)
        viewModel.fetchAddress()
        binding.secondaryButton.setOnClickListener { showSupportDialog(it) }
    }

    /**
     * A resource with null data leaves the view as it was. Data of any type other than
     * AddressResponse makes the cast throw.
     */
    private fun bindAddress(resource: Resource<*>) {
        (resource.data as AddressResponse?)?.let { response ->
            binding.footerText.text = response.data?.name
            binding.subtitleText.text = response.data?.address
            // The listener is rebound on every emission, so navigation always carries the most
            // recent response.
            binding.primaryButton.setOnClickListener {
                navigateToEditAddress(response, it)
            }
            // The fade-through transition is started before show(), so the visibility change is
            // animated.
            TransitionManager.beginDelayedTransition(binding.containerLayout, MaterialFadeThrough())
            binding.containerLayout.show()
        }
    }

    // The view model is shared across the installation navigation graph.
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        findNavController().getBackStackEntry(R.id.nav_graph)

    /**
     * Only code 0 does anything here. Any other code, or null data, is ignored.
     */
    private fun handleUpdateResult(resource: Resource<*>) {
        (resource.data as BaseResponse?)?.let { response ->
            if (response.code == 0) {
                // Because the view model is scoped to the nav graph, other screens in the flow
                // observing addressUpdatedLiveData see this flag too.
                viewModel.addressUpdatedLiveData.value = true
                showDialog(
                    DialogModel(
                        false,
                        R.drawable.error_red_outline,
                        getString(R.string.confirm_address_title),
                        getString(R.string.confirm_address_message),
                        null,
                        getString(R.string.request_support_cta)
                    ), ConfirmDialogCallback(this)
                )
            }
        }
    }

    private fun navigateToEditAddress(result: AddressResponse, view: View) {
        // The entire AddressResponse is passed as the navigation argument to the next destination.
        NavigationHelper.navigateSafely(findNavController(), FsInstallationFragmentDirections.toFsSchedule(result))
    }

    private fun showSupportDialog(view: View) {
        ActivityNavigator.openSupportScreen(activity)
    }

    /**
     * Holds the fragment so it can act on its dialog and activity. Only the positive click does
     * anything: it dismisses the dialog first, then opens support.
     */
    class ConfirmDialogCallback(private val fragment: FSConfirmAddressFragment) : DialogActionListener {

        override fun onPositiveClick() {
            fragment.dismissDialog()
            ActivityNavigator.openSupportScreen(fragment.activity)
        }

        override fun onNegativeClick() {

        }

        override fun onDismiss() {

        }

    }

}
