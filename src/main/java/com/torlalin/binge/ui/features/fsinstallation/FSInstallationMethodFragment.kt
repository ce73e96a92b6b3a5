/*
 * Lets the user choose between self installation and professional installation. setupViews
 * requests campaign data, and its observer reveals the footerLayout (self) row, the supportLayout
 * (professional) row, or both, depending on the diyInstallation and installationRequired flags.
 * The two radio buttons are kept mutually exclusive through checked-change listeners and row
 * clicks. The choice is restored from viewModel.isProfessionalInstall in onActivityCreated.
 * Continue writes the choice back to the shared view model and navigates to the address screen.
 * Non-null data on exitLiveData leaves via the activity's back handling.
 */
package com.torlalin.binge.ui.features.fsinstallation

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.databinding.DualButtonBinding
import app.state.InstallationViewModel
import android.content.Context
import app.base2.FragmentInjector
import app.ui.base.BaseFragment
import data.Resource
import app.util.ActivityNavigator
import app.util.NavigationHelper
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.FtvCampaignResponse

class FSInstallationMethodFragment : BaseFragment<DualButtonBinding, InstallationViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_fs_installation

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // fragment attaches.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupObservers() {
        viewModel.campaignLiveData.observe(viewLifecycleOwner) { resource ->
            showInstallationOptions(resource)
        }
        viewModel.exitLiveData.observe(viewLifecycleOwner) {
            exitOnSuccess(it)
        }
    }

    override fun setupViews() {
        viewModel.fetchCampaign()
        binding.footerLayout.materialRadioButton1.setOnCheckedChangeListener { compoundButton, b ->
            onSelfInstallChanged(compoundButton, b)
        }
        binding.supportLayout.materialRadioButton1.setOnCheckedChangeListener { compoundButton, b ->
            onProfessionalInstallChanged(compoundButton, b)
        }
        binding.footerLayout.root.setOnClickListener { selectSelfInstall(it) }
        binding.supportLayout.root.setOnClickListener { selectProfessionalInstall(it) }
        binding.primaryButton.setOnClickListener { onContinueClicked(it) }
        binding.secondaryButton.setOnClickListener { openSupport(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restoring the choice here means a return to this screen reflects the flag stored in the
        // shared view model.
        syncInstallationChoice()
    }

    /**
     * This method only ever makes rows visible and never hides one. For example,
     * diyInstallation=true with installationRequired=false reveals only the self-install row.
     */
    private fun showInstallationOptions(resource: Resource<*>) {
        (resource.data as FtvCampaignResponse?)?.let { response ->
            // Without campaign data or with neither option flagged, both options are offered.
            if (response.data == null
                || (!response.data!!.diyInstallation && !response.data!!.installationRequired)
            ) {
                binding.footerLayout.root.visibility = View.VISIBLE
                binding.supportLayout.root.visibility = View.VISIBLE
                return
            }

            if (response.data!!.diyInstallation) {
                binding.footerLayout.root.visibility = View.VISIBLE
            }

            if (response.data!!.installationRequired) {
                binding.supportLayout.root.visibility = View.VISIBLE
            }
        }
    }

    override fun getViewModelClass() = InstallationViewModel::class.java

    // The view model is shared across the installation navigation graph.
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        findNavController().getBackStackEntry(R.id.nav_graph)

    /**
     * Any non-null data counts as the exit signal. A null payload is ignored.
     */
    private fun exitOnSuccess(result: Resource<*>) {
        (result.data as Unit?)?.let { activity?.onBackPressed() }
    }

    /**
     * Checking self install unchecks professional. The professional listener then sets self to
     * true, which it already is, so setChecked fires no further callback and the exchange stops.
     */
    private fun onSelfInstallChanged(compoundButton: CompoundButton, b: Boolean) {
        binding.supportLayout.materialRadioButton1.isChecked = !b
    }

    /**
     * This mirrors onSelfInstallChanged, so exactly one of the two buttons ends up checked.
     */
    private fun onProfessionalInstallChanged(compoundButton: CompoundButton, b: Boolean) {
        binding.footerLayout.materialRadioButton1.isChecked = !b
    }

    /**
     * The other row is unchecked first. Its listener checks self install, and the explicit true
     * that follows is then a no-op.
     */
    private fun selectSelfInstall(view: View) {
        binding.supportLayout.materialRadioButton1.isChecked = false
        binding.footerLayout.materialRadioButton1.isChecked = true
    }

    private fun selectProfessionalInstall(view: View) {
        binding.footerLayout.materialRadioButton1.isChecked = false
        binding.supportLayout.materialRadioButton1.isChecked = true
    }

    /**
     * Both branches navigate to the same address destination. They differ only in the flag stored
     * for later screens.
     */
    private fun onContinueClicked(view: View) {
        if (binding.supportLayout.materialRadioButton1.isChecked) {
            viewModel.setProfessionalInstall(true)
            NavigationHelper.navigateSafely(findNavController(), FSInstallationDirections.actions.toAddressFragment())
        } else {
            viewModel.setProfessionalInstall(false)
            NavigationHelper.navigateSafely(
                findNavController(),
                FSInstallationDirections.actions.toAddressFragment()
            )
        }
    }

    private fun openSupport(view: View) {
        ActivityNavigator.openSupportScreen(activity)
    }

    /**
     * Assigning isChecked fires the exclusivity listeners, but because the two values are
     * opposite, the pair stays consistent.
     */
    private fun syncInstallationChoice() {
        binding.supportLayout.materialRadioButton1.isChecked = viewModel.isProfessionalInstall
        binding.footerLayout.materialRadioButton1.isChecked = !viewModel.isProfessionalInstall
    }

}
