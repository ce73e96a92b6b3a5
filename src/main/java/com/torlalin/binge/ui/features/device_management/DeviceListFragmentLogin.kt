/*
 * Shows the device list during login and keeps its action button in step with the current
 * selection. Once the verbiages arrive, the container is made visible. Each device-selection
 * update from ProfileViewModel then enables or disables the action button and picks single or
 * multi selection wording for it. The action button calls sendTargetInfo, and the back button ends
 * with RESULT_CANCELED. The viewModel is cast to ProfileViewModel throughout, so the base fragment
 * must supply that type.
 */
package com.torlalin.binge.ui.features.device_management

import android.app.Activity
import android.view.View
import app.data.Resource
import app.devices.DeviceManagementFragment
import app.devices2.DeviceListAdapter
import app.databinding.DeviceManagementBinding
import app.injection2.ProfileViewModel
import app.ui.util.disableKeepAlpha
import app.ui.util.enable
import app.ui.util.show
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages

class DeviceListFragmentLogin : DeviceManagementFragment<DeviceManagementBinding>() {

    /**
     * Returns the login-specific layout that the base fragment inflates into
     * DeviceManagementBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_device_management_login

    override fun setVerbiages(verbiages: DeviceManagementVerbiages?) {
        binding.verbiages = verbiages
        binding.container.show()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as ProfileViewModel).getDeviceSelectionLiveData().observe(
            viewLifecycleOwner,
            ::updateButtonState
        )
    }

    /**
     * A data value of true enables the button, while false or null disables it and keeps its
     * alpha. The wording comes from the adapter's selected count: 2 selected gives the
     * multi-selection text, and 1 or 0 gives the single one. A missing adapter counts as 0.
     */
    private fun updateButtonState(resource: Resource<*>) {
        if ((resource.data as Boolean?) == true)
            (binding.actionButton).enable()
        else
            (binding.actionButton).disableKeepAlpha()

        val adapter = (viewModel as ProfileViewModel).getDeviceListAdapter() as? DeviceListAdapter
        val selectedDevices = adapter?.getSelectedDevices()?.size ?: 0

        if (selectedDevices > 1)
            binding.actionButton.text = binding.verbiages?.ctaMultiSelectionVerbiage
        else
            binding.actionButton.text = binding.verbiages?.ctaSingleSelectionVerbiage

    }

    override fun initViews() {
        super.initViews()

        // The layout binds to the ProfileViewModel directly, so this must run before any binding
        // expression reads it.
        binding.setViewModel(viewModel as ProfileViewModel)

        binding.actionButton.setOnClickListener {
            onPrimaryButtonClicked(it)
        }
        binding.backButton?.setOnClickListener {
            onSecondaryButtonClicked(it)
        }

        binding.backButton?.setOnClickListener {
            onTertiaryButtonClicked(it)
        }
    }

    private fun onPrimaryButtonClicked(view: View) {
        sendTargetInfo()
    }

    private fun onSecondaryButtonClicked(view: View) {
        finishWithResult(Activity.RESULT_CANCELED)
    }

    private fun onTertiaryButtonClicked(view: View) {
        finishWithResult(Activity.RESULT_CANCELED)
    }
}
